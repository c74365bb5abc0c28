package com.ixberel.exchange.future.market.data

import com.ixberel.exchange.future.market.data.remote.MarketConfigService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object MarketConfigModule {

    @Provides
    internal fun provideMarketConfigService(retrofit: Retrofit)
            : MarketConfigService =
        retrofit.create(MarketConfigService::class.java)

}
