/*
 * Wires two separate HTTP stacks for Hilt. The unqualified OkHttpClient feeds the unqualified
 * Retrofit, and the client tagged AppConfigOkhttpClient feeds the Retrofit tagged
 * AppConfigRetrofit. The qualifier annotations keep the two graphs apart; without them Hilt would
 * see two bindings of the same type.
 */
package com.ixberel.exchange.core.network.modules

import com.google.gson.Gson
import com.ixberel.exchange.common.user.userTokenInfo.UserTokenCase
import com.ixberel.exchange.core.network.utils.AppConfigHttpLogInterceptor
import com.ixberel.exchange.core.network.utils.HttpHeaderInterceptor
import com.ixberel.exchange.core.network.utils.StgDevGsonConverterFactory
import com.ixberel.exchange.core.network.utils.UrlManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * Hilt module installed in the singleton component: the OkHttp clients and Retrofit instances that the
 * service modules ask for (API calls through the header interceptor, static config through its own client).
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkCoreModule {
    /**
     * Singleton client for API calls. HttpHeaderInterceptor uses the injected UserTokenCase to
     * attach the auth and token headers to each request.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(userTokenCase: UserTokenCase): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(HttpHeaderInterceptor(userTokenCase)).build()

    @Provides
    @Singleton
    @AppConfigOkhttpClient
    fun provideAppConfigOkhttpClient(): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(AppConfigHttpLogInterceptor()).build()

    /**
     * The client parameter is unqualified, so this Retrofit receives the header-intercepted client
     * above. getBaseUrl is read once, when the singleton is built, and stays fixed for its
     * lifetime.
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, urlManager: UrlManager): Retrofit = Retrofit.Builder()
        .baseUrl(urlManager.getBaseUrl())
        .client(client)
        .addConverterFactory(StgDevGsonConverterFactory(Gson()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    /**
     * The qualified client carries only the logging interceptor, the base URL comes from
     * getAppLocalBaseUrl, and responses use the stock Gson converter.
     */
    @Provides
    @Singleton
    @AppConfigRetrofit
    fun provideAppConfigRetrofit(@AppConfigOkhttpClient client: OkHttpClient, urlManager: UrlManager): Retrofit =
        Retrofit.Builder()
            .baseUrl(urlManager.getAppLocalBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
}
