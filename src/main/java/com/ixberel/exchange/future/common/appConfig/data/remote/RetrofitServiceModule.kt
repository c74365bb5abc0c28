/*
 * Turns Retrofit instances into API implementations for Hilt injection, with each @Provides method
 * calling retrofit.create on the interface it returns. The qualifier on the parameter alone
 * decides which Retrofit binding backs an interface, and with it the base URL and HTTP client.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote

import com.ixberel.exchange.core.network.modules.AppConfigRetrofit
import com.ixberel.exchange.future.common.market.data.remote.MarketDataApi
import com.ixberel.exchange.future.copy.data.remote.CopyTradingApi
import com.ixberel.exchange.future.copy.data.remote.DemoTradingApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * Installed in SingletonComponent; builds the Retrofit API interfaces (LocalConfigApi from the
 * app-config Retrofit, the rest from the default one).
 */
@Module
@InstallIn(SingletonComponent::class)
class RetrofitServiceModule {
    /**
     * No provider here carries a scope annotation, so Dagger runs it on every injection and each
     * consumer receives its own freshly created proxy.
     */
    @Provides
    fun provideUserAccountApi(retrofit: Retrofit): UserAccountApi = retrofit.create(UserAccountApi::class.java)

    @Provides
    fun provideTradingOperationApi(retrofit: Retrofit): TradingOperationApi = retrofit.create(TradingOperationApi::class.java)

    @Provides
    fun providePublicConfigApi(retrofit: Retrofit): PublicConfigApi = retrofit.create(PublicConfigApi::class.java)

    @Provides
    fun provideLocalConfigApi(@AppConfigRetrofit retrofit: Retrofit): LocalConfigApi = retrofit.create(LocalConfigApi::class.java)

    @Provides
    fun provideMarketDataApi(retrofit: Retrofit): MarketDataApi = retrofit.create(MarketDataApi::class.java)

    @Provides
    fun provideCopyTradingApi(retrofit: Retrofit): CopyTradingApi = retrofit.create(CopyTradingApi::class.java)

    @Provides
    fun provideDemoTradingApi(retrofit: Retrofit): DemoTradingApi = retrofit.create(DemoTradingApi::class.java)
}
