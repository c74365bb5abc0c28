/*
 * Creates AssetBillAtyViewModel in two phases. newInstance calls the constructor with seven
 * dependencies, then get sets four more fields through BaseViewModel_MembersInjector. Every value
 * comes from its own Provider, fetched in order on each get call. Two Context providers are kept:
 * ctxProvider feeds the constructor and contextProvider feeds the injected context field, so the
 * two can hold different Context objects if their providers differ.
 */
package com.ixberel.exchange.future.assets.ui;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetBillAtyViewModel_Factory implements Factory<AssetBillAtyViewModel> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<WebSocketManager> mWebSocketToolProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  /**
   * Supplies the constructor's ctx argument; it is kept separate from contextProvider.
   */
  private final Provider<Context> ctxProvider;

  /**
   * This provider and the next two serve field injection after construction, not the constructor.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Supplies the value passed to injectContext, not the constructor.
   */
  private final Provider<Context> contextProvider;

  public AssetBillAtyViewModel_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider, Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mWebSocketToolProvider = mWebSocketToolProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetBillAtyViewModel get() {
    // The constructor runs first, so this factory has not yet set the four injected fields while
    // the constructor executes.
    AssetBillAtyViewModel instance = newInstance(mUserRepoProvider.get(), mStringManagerProvider.get(), exceptionManagerProvider.get(), mMarketManagerProvider.get(), mWebSocketToolProvider.get(), mConfigManagerProvider.get(), ctxProvider.get());
    // These four calls must follow newInstance because they write into the instance it returns.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // No instance is cached, so each get call returns a newly built view model.
    return instance;
  }

  /**
   * Equivalent to the public constructor; it forwards all eleven providers in the same order.
   */
  public static AssetBillAtyViewModel_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider, Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AssetBillAtyViewModel_Factory(mUserRepoProvider, mStringManagerProvider, exceptionManagerProvider, mMarketManagerProvider, mWebSocketToolProvider, mConfigManagerProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * This method supplies only the seven constructor dependencies and does not set the four fields
   * that get injects afterwards.
   */
  public static AssetBillAtyViewModel newInstance(UserRepository mUserRepo,
      StringsManager mStringManager, ExceptionManager exceptionManager,
      MarketManager mMarketManager, WebSocketManager mWebSocketTool,
      ConfigManager mConfigManager, Context ctx) {
    return new AssetBillAtyViewModel(mUserRepo, mStringManager, exceptionManager, mMarketManager, mWebSocketTool, mConfigManager, ctx);
  }
}
