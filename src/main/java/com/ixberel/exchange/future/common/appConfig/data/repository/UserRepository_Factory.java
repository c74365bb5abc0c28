/*
 * Assembles UserRepository objects from twelve dependencies, each reached through its own
 * Provider. Building the factory, directly or through create, only stores the providers, so no
 * dependency is created until get runs. get asks every provider for a value in field order and
 * passes all twelve to newInstance, which calls the repository constructor directly. Callers that
 * already hold the dependencies can use newInstance and skip the providers altogether.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.data.CacheRepository;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.appConfig.data.remote.TradeService;
import com.ixberel.exchange.future.common.appConfig.data.remote.UserService;
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the final provider references, so one factory can serve repeated get
 * calls. Whether those calls share a repository depends on the scope the graph applies, not on
 * this class.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  /**
   * Supplies the first constructor argument. The repository also receives a TradeService through
   * mTradeServiceProvider, so both remote services reach it.
   */
  private final Provider<UserService> mServiceProvider;

  private final Provider<UrlManager> mUrlManagerProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<TradeService> mTradeServiceProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<MarketRepository> mMarketRepositoryProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  /**
   * Keeps each provider as given without calling it, so building the factory never forces any
   * dependency to exist yet.
   */
  public UserRepository_Factory(Provider<UserService> mServiceProvider,
      Provider<UrlManager> mUrlManagerProvider, Provider<CacheRepository> cacheRepositoryProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<TradeService> mTradeServiceProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mUrlManagerProvider = mUrlManagerProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mTradeServiceProvider = mTradeServiceProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.mMarketRepositoryProvider = mMarketRepositoryProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.mMMKVManagerProvider = mMMKVManagerProvider;
  }

  @Override
  public UserRepository get() {
    // Resolves the providers left to right in constructor order. If any provider throws, no
    // repository is built and the exception leaves get. Every successful call creates a new
    // UserRepository.
    return newInstance(mServiceProvider.get(), mUrlManagerProvider.get(), cacheRepositoryProvider.get(), observableHelperProvider.get(), mTradeServiceProvider.get(), mExceptionManagerProvider.get(), mMarketRepositoryProvider.get(), mStringManagerProvider.get(), mMarketManagerProvider.get(), mFireBaseProvider.get(), mEventManagerProvider.get(), mMMKVManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static method so wiring code can obtain a factory
   * without naming the constructor.
   */
  public static UserRepository_Factory create(Provider<UserService> mServiceProvider,
      Provider<UrlManager> mUrlManagerProvider, Provider<CacheRepository> cacheRepositoryProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<TradeService> mTradeServiceProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    return new UserRepository_Factory(mServiceProvider, mUrlManagerProvider, cacheRepositoryProvider, observableHelperProvider, mTradeServiceProvider, mExceptionManagerProvider, mMarketRepositoryProvider, mStringManagerProvider, mMarketManagerProvider, mFireBaseProvider, mEventManagerProvider, mMMKVManagerProvider);
  }

  /**
   * The argument order must match the UserRepository constructor exactly: service, URL manager,
   * cache, observable helper, trade service, exception manager, market repository, strings, market
   * manager, mFireBase, mEventManager, mMMKVManager. Because all twelve parameter types differ, a
   * misordered call fails to compile instead of passing the wrong object.
   */
  public static UserRepository newInstance(UserService mService, UrlManager mUrlManager,
      CacheRepository cacheRepository, ObservableHelper observableHelper,
      TradeService mTradeService, ExceptionManager mExceptionManager,
      MarketRepository mMarketRepository, StringsManager mStringManager,
      MarketManager mMarketManager, FireBaseLogManager mFireBase, EventManager mEventManager,
      MMKVManager mMMKVManager) {
    return new UserRepository(mService, mUrlManager, cacheRepository, observableHelper, mTradeService, mExceptionManager, mMarketRepository, mStringManager, mMarketManager, mFireBase, mEventManager, mMMKVManager);
  }
}
