/*
 * Hilt module that builds Retrofit service implementations from an injected Retrofit instance. It
 * is installed in ViewModelComponent and neither provider has a scope annotation. Each injection
 * point therefore gets the result of its own retrofit.create call.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote

import com.ixberel.exchange.demo.data.remote.DemoService
import com.ixberel.exchange.future.safe.kyc.data.remote.KycService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
object NetworkModule {


    @Provides
    fun provideSampleService(retrofit: Retrofit): DemoService {
        // retrofit.create builds a dynamic proxy for the interface. How the proxy resolves
        // addresses and converts bodies depends on how the injected Retrofit was set up.
        return retrofit.create(DemoService::class.java)
    }

    @Provides
    fun provideKycService(retrofit: Retrofit): KycService {
        return retrofit.create(KycService::class.java)
    }
}
