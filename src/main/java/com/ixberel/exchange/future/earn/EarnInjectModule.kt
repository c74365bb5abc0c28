/*
 * Hilt module in the singleton component. It creates the earn Retrofit service and wraps it,
 * together with UrlManager, in one shared EarnRepository.
 */
package com.ixberel.exchange.future.earn

import com.ixberel.exchange.core.network.utils.UrlManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Installed in SingletonComponent; provides EarnService and EarnRepository.
 */
@Module
@InstallIn(SingletonComponent::class)
class EarnInjectModule {
    /**
     * This method is unscoped, so every injection request gets a fresh proxy from retrofit.create.
     */
    @Provides
    fun provideEarnService(retrofit: Retrofit): EarnService = retrofit.create(EarnService::class.java)

    @Provides
    @Singleton
    fun provideEarnRepository(service: EarnService, urlManager: UrlManager): EarnRepository =
        EarnRepository(service, urlManager)

}
