/*
 * Hilt module in the singleton component that builds MarketConfigService through Retrofit. The
 * provider is unscoped, so each injection calls retrofit.create again.
 */
package com.ixberel.exchange.future.market.data

import com.ixberel.exchange.future.market.data.remote.MarketConfigService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MarketConfigModule {

    @Provides
    fun provideMarketConfigService(retrofit: Retrofit)
            : MarketConfigService =
        retrofit.create(MarketConfigService::class.java)

}
