/*
 * Hilt singleton-component module that builds TradePerpetualService from the injected Retrofit
 * instance.
 */
package com.ixberel.exchange.future.trade.trade_perp.data

import com.ixberel.exchange.future.trade.trade_perp.data.remote.TradePerpetualService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * Provides TradePerpetualService from Retrofit.
 */
@InstallIn(SingletonComponent::class)
@Module
class TradePerptualModule {
    /**
     * Unscoped, so Dagger calls retrofit.create again for every injection point that requests the
     * service.
     */
    @Provides
    fun provideTradePerptualService(retrofit: Retrofit): TradePerpetualService =
        retrofit.create(TradePerpetualService::class.java)
}
