/*
 * Builds HomeHotViewModle instances for Dagger. get() takes one value from each of the six
 * constructor providers and builds the view model through newInstance. It then sets four more
 * members through BaseViewModel_MembersInjector and returns the result. create() and newInstance()
 * are static entry points that build the factory or the bare view model directly.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeHotViewModle_Factory implements Factory<HomeHotViewModle> {
  /**
   * Supplies the Context passed as the first constructor argument. contextProvider is a different
   * field; it feeds the Context member that is set after construction.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  /**
   * This provider and the three after it are used only for member injection in get(), never for
   * the constructor.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public HomeHotViewModle_Factory(Provider<Context> ctxProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<TradeRepository> mTradeRepoProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.ctxProvider = ctxProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeHotViewModle get() {
    // Each call asks every provider once. With unscoped bindings that yields fresh dependencies
    // and a new view model per call. The argument order must match the HomeHotViewModle
    // constructor.
    HomeHotViewModle instance = newInstance(ctxProvider.get(), mStringManagerProvider.get(), mMarketManagerProvider.get(), mTradeRepoProvider.get(), mUserRepoProvider.get(), mExceptionManagerProvider.get());
    // The members are set only after the constructor returns, so code in the HomeHotViewModle
    // constructor cannot use these four members yet.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    // The Context member is injected last, and the instance is returned only after all four
    // setters have run.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call. Keep the
   * parameter order the same as the constructor. Two parameters share the type Provider<Context>,
   * so swapping them would still compile.
   */
  public static HomeHotViewModle_Factory create(Provider<Context> ctxProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<TradeRepository> mTradeRepoProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new HomeHotViewModle_Factory(ctxProvider, mStringManagerProvider, mMarketManagerProvider, mTradeRepoProvider, mUserRepoProvider, mExceptionManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model from constructor arguments only. The four base members stay unset unless
   * a caller injects them.
   */
  public static HomeHotViewModle newInstance(Context ctx, StringsManager mStringManager,
      MarketManager mMarketManager, TradeRepository mTradeRepo, UserRepository mUserRepo,
      ExceptionManager mExceptionManager) {
    return new HomeHotViewModle(ctx, mStringManager, mMarketManager, mTradeRepo, mUserRepo, mExceptionManager);
  }
}
