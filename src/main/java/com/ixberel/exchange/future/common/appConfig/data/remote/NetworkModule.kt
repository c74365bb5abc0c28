package com.ixberel.exchange.future.common.appConfig.data.remote

import com.ixberel.exchange.demo.data.remote.DemoService
import com.ixberel.exchange.future.safe.kyc.data.remote.KycService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Dagger module that builds service interfaces from the injected Retrofit. The methods carry no
 * scope annotation, so each injection calls retrofit.create again.
 */
@Module
object NetworkModule {


    @Provides
    internal fun provideSampleService(retrofit: Retrofit): DemoService {
        return retrofit.create(DemoService::class.java)
    }

    @Provides
    internal fun provideKycService(retrofit: Retrofit): KycService {
        return retrofit.create(KycService::class.java)
    }
}
