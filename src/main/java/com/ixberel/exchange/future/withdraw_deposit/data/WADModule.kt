/*
 * Lets Hilt inject WADService, built from the app's Retrofit so that it shares that client's
 * configuration.
 */
package com.ixberel.exchange.future.withdraw_deposit.data

import com.ixberel.exchange.future.withdraw_deposit.data.remote.WADService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * Provides WADService and is installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class WADModule {
    /**
     * It has no scope annotation, so each injection calls retrofit.create again.
     */
    @Provides
    fun provideWADService(retrofit: Retrofit): WADService = retrofit.create(WADService::class.java)
}
