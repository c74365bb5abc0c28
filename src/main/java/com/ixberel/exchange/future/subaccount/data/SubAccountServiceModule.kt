/*
 * Hilt module that builds the sub-account API from the shared Retrofit instance.
 */
package com.ixberel.exchange.future.subaccount.data

import com.ixberel.exchange.future.subaccount.data.remote.SubAccountApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * Provides SubAccountApi from Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
class SubAccountServiceModule {
    /**
     * Has no scope annotation, so each injection calls Retrofit.create again.
     */
    @Provides
    fun provideSubService(retrofit: Retrofit): SubAccountApi = retrofit.create(SubAccountApi::class.java)

}
