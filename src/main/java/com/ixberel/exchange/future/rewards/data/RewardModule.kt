/*
 * Lets Hilt supply RewardService by having the injected Retrofit create an implementation of that
 * interface.
 */
package com.ixberel.exchange.future.rewards.data

import com.ixberel.exchange.future.rewards.data.remote.RewardService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * Installed in the app-wide singleton component; it provides RewardService.
 */
@InstallIn(SingletonComponent::class)
@Module
class RewardModule {
    /**
     * Unscoped, so each injection calls retrofit.create again.
     */
    @Provides
    fun provideRewardService(retrofit: Retrofit): RewardService = retrofit.create(RewardService::class.java)
}
