/*
 * Tells Hilt how to build the network services and the repositories that wrap them, for the
 * app-wide singleton component. The repositories and ExceptionManager are @Singleton, so each is
 * built once and shared. The service providers are unscoped, so retrofit.create runs again for
 * every injection. Dagger resolves the chain itself: a repository asks for its service, the
 * service asks for a Retrofit, and all but AppLocalConfigService take the unqualified Retrofit.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository

import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.modules.AppConfigRetrofit
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.remote.AppConfigService
import com.ixberel.exchange.future.common.appConfig.data.remote.AppLocalConfigService
import com.ixberel.exchange.future.common.appConfig.data.remote.TradeService
import com.ixberel.exchange.future.common.appConfig.data.remote.UserService
import com.ixberel.exchange.future.common.market.data.remote.MarketService
import com.ixberel.exchange.future.copy.data.remote.CopyService
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.partner.data.remote.PartnerService
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.manager.tradeManager.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    /**
     * Built once, so every class that injects it shares one HttpErrorCodeManager and one
     * EventManager through it.
     */
    @Provides
    @Singleton
    fun provideExceptionManager(
        mStringsManager: HttpErrorCodeManager,
        eventManager: EventManager
    ): ExceptionManager {
        return ExceptionManager(mStringsManager, eventManager)
    }

    /**
     * Receives both the main AppConfigService and the AppLocalConfigService, so this repository
     * can reach both Retrofit clients.
     */
    @Provides
    @Singleton
    fun provideAppConfigRepository(
        mService: AppConfigService,
        mUrlManager: UrlManager,
        mUserService: UserService,
        mAppLocalConfigService: AppLocalConfigService
    ): AppConfigRepository {
        return AppConfigRepository(mService, mUrlManager, mUserService,mAppLocalConfigService)
    }

    @Provides
    @Singleton
    fun provideAppLocalConfigRepository(
        mService: AppLocalConfigService,
        mUrlManager: UrlManager,
        mUserService: UserService
    ): AppLocalConfigRepository {
        return AppLocalConfigRepository(mService, mUrlManager, mUserService)
    }


    /**
     * Trade, copy and partner repositories each get their own service plus the shared UrlManager,
     * in constructor order.
     */
    @Provides
    @Singleton
    fun provideTradeRepository(
        mService: TradeService,
        mUrlManager: UrlManager
    ): TradeRepository {
        return TradeRepository(mService, mUrlManager)
    }

    @Provides
    @Singleton
    fun provideCopyRepository(
        mService: CopyService,
        mUrlManager: UrlManager
    ): CopyRepository {
        return CopyRepository(mService, mUrlManager)
    }

    @Provides
    @Singleton
    fun providePartnerRepository(
        mService: PartnerService,
        mUrlManager: UrlManager
    ): PartnerRepository {
        return PartnerRepository(mService, mUrlManager)
    }

    /**
     * Without a scope, each injection site may get its own proxy; the proxies are stateless, so
     * this costs only creation time.
     */
    @Provides
    fun provideTradeService(retrofit: Retrofit): TradeService {
        return retrofit.create(TradeService::class.java)
    }

    @Provides
    fun provideMarketService(retrofit: Retrofit): MarketService {
        return retrofit.create(MarketService::class.java)
    }

    @Provides
    fun provideUserService(retrofit: Retrofit): UserService {
        return retrofit.create(UserService::class.java)
    }

    @Provides
    fun provideAppConfigService(retrofit: Retrofit): AppConfigService {
        return retrofit.create(AppConfigService::class.java)
    }

    /**
     * The qualifier selects a separately configured Retrofit; without it this service would bind
     * to the default client used by the other services.
     */
    @Provides
    fun provideAppLocalConfigService(
        @AppConfigRetrofit retrofit: Retrofit):AppLocalConfigService{
        return retrofit.create(AppLocalConfigService::class.java)
    }

    /**
     * Uses the default client, like the trade, market, user and app config services.
     */
    @Provides
    fun provideCopyService( retrofit: Retrofit): CopyService {
        return retrofit.create(CopyService::class.java)
    }

    @Provides
    fun providePartnerService( retrofit: Retrofit): PartnerService {
        return retrofit.create(PartnerService::class.java)
    }

    /**
     * The one UserManager: injected classes get the instance that UserManager.getInstance() hands
     * the rest of the app, so a login marked through one is seen through the other.
     */
    @Provides
    @Singleton
    fun provideUserManager(): UserManager = UserManager.getInstance()
}
