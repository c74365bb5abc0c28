/*
 * Dagger module whose one provider builds the TradeSpotService implementation from the injected
 * Retrofit instance, so the service uses that Retrofit's configuration.
 */
package com.ixberel.exchange.future.trade.trade_spot.data

import com.ixberel.exchange.future.trade.trade_spot.data.remote.TradeSpotService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * Installed in the singleton component; it provides TradeSpotService.
 */
@Module
@InstallIn(SingletonComponent::class)
class TradeSpotModule{
    /**
     * The provider has no scope annotation, so Dagger calls it for each injection of
     * TradeSpotService, and retrofit.create returns a new proxy each time.
     */
    @Provides
    fun provideTradePerptualService(retrofit: Retrofit): TradeSpotService =
        retrofit.create(TradeSpotService::class.java)
}
