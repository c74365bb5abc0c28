/*
 * Hands Hilt's singleton component a MarketConfigApi built from the shared Retrofit instance.
 */
package com.ixberel.exchange.future.market.data

import com.ixberel.exchange.future.market.data.remote.MarketConfigApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class MarketConfigServiceModule {
    /**
     * Unscoped, so each injection calls retrofit.create again.
     */
    @Provides
    fun provideMarketConfigService(retrofit: Retrofit): MarketConfigApi =
        retrofit.create(MarketConfigApi::class.java)



}
