/*
 * Builds MarketListViewModle instances in two stages: constructor injection of eight dependencies,
 * then field injection of the four members the shared base view model declares. create or the
 * constructor captures the twelve providers once, and every get call reads them again, so each
 * view model gets its own set of fetched values. newInstance is the constructor-only path: it is
 * usable without providers but leaves the base fields unset.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketListViewModle_Factory implements Factory<MarketListViewModle> {
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<MarketRepository> mMarketRepositoryProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<PermissionUseCase> mPermissionProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<MMKVUtil> mMMKVUtilProvider;

  /**
   * Feeds the Context argument of the view model's own constructor. It is a separate provider from
   * contextProvider below, which fills the base-class context field, so the two may or may not
   * return the same object.
   */
  private final Provider<Context> ctxProvider;

  /**
   * The last four providers serve only the base-class field injection in get. They match the types
   * held by MarketListViewModle_MembersInjector.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores providers only. Nothing is fetched here, so a dependency that fails to build only
   * surfaces when get is called.
   */
  public MarketListViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<PermissionUseCase> mPermissionProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<MMKVUtil> mMMKVUtilProvider,
      Provider<Context> ctxProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.mMarketRepositoryProvider = mMarketRepositoryProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.mPermissionProvider = mPermissionProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mMMKVUtilProvider = mMMKVUtilProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MarketListViewModle get() {
    // Constructor dependencies are fetched left to right in parameter order. The base fields are
    // set only after the constructor returns, so code in the constructor cannot rely on them yet.
    MarketListViewModle instance = newInstance(mStringManagerProvider.get(), mMarketRepositoryProvider.get(), mUserRepoProvider.get(), mExceptionManagerProvider.get(), mPermissionProvider.get(), mMarketManagerProvider.get(), mMMKVUtilProvider.get(), ctxProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // Reached only when all twelve provider calls and the four setters have returned without
    // throwing.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. Argument order must match the constructor's
   * exactly, because the two Context providers share a type and a swap would still compile.
   */
  public static MarketListViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<PermissionUseCase> mPermissionProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<MMKVUtil> mMMKVUtilProvider,
      Provider<Context> ctxProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new MarketListViewModle_Factory(mStringManagerProvider, mMarketRepositoryProvider, mUserRepoProvider, mExceptionManagerProvider, mPermissionProvider, mMarketManagerProvider, mMMKVUtilProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Calls the view model's constructor directly and performs no base-class field injection. A
   * caller using this alone must inject those four fields itself, for example through
   * MarketListViewModle_MembersInjector.
   */
  public static MarketListViewModle newInstance(StringsManager stringsManager,
      MarketRepository mMarketRepository, UserRepository mUserRepo,
      ExceptionManager mExceptionManager, PermissionUseCase puc, MarketManager mMarketManager,
      MMKVUtil mMMKVUtil, Context context) {
    return new MarketListViewModle(stringsManager, mMarketRepository, mUserRepo, mExceptionManager, puc, mMarketManager, mMMKVUtil, context);
  }
}
