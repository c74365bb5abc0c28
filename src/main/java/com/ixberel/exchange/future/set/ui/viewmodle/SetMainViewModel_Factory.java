/*
 * Creates SetMainViewModel in two phases. get() resolves nine constructor dependencies: user and
 * local-config repositories, MMKVUtil, a Context, the WebSocketManager, market and config
 * managers, the permission use case and the exception manager. It constructs the object and then
 * injects the four values inherited from the base view model. Thirteen providers are stored when
 * the factory is made, and each is queried once per get(). Every call therefore returns a new
 * instance assembled from whatever the providers hand out at that moment.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetMainViewModel_Factory implements Factory<SetMainViewModel> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  // This Context is passed to the constructor. contextProvider, the last field, separately feeds
  // the injected base-class context.
  private final Provider<Context> ctxProvider;

  private final Provider<WebSocketManager> mWebSocketToolProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<PermissionUseCase> permissonUseCaseProvider;

  private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  // Only ctxProvider and contextProvider share a type. Swapping those two arguments would compile
  // silently but would route the constructor's context and the base-class context the other way
  // round.
  public SetMainViewModel_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<Context> ctxProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<PermissionUseCase> permissonUseCaseProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.ctxProvider = ctxProvider;
    this.mWebSocketToolProvider = mWebSocketToolProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.permissonUseCaseProvider = permissonUseCaseProvider;
    this.mLocalConfigRepoProvider = mLocalConfigRepoProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SetMainViewModel get() {
    // Java evaluates the nine provider calls left to right, so dependencies resolve in argument
    // order. If any provider throws, construction stops before any base-class value is injected.
    SetMainViewModel instance = newInstance(mUserRepoProvider.get(), mmkvUtilProvider.get(), ctxProvider.get(), mWebSocketToolProvider.get(), mMarketManagerProvider.get(), mConfigManagerProvider.get(), permissonUseCaseProvider.get(), mLocalConfigRepoProvider.get(), mExceptionManagerProvider.get());
    // Injection starts only after the constructor has returned, so SetMainViewModel's constructor
    // cannot use the four base-class values set here.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  // Wraps the thirteen providers in a new factory, taking them in the same positional order as the
  // constructor.
  public static SetMainViewModel_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<Context> ctxProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<PermissionUseCase> permissonUseCaseProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new SetMainViewModel_Factory(mUserRepoProvider, mmkvUtilProvider, ctxProvider, mWebSocketToolProvider, mMarketManagerProvider, mConfigManagerProvider, permissonUseCaseProvider, mLocalConfigRepoProvider, mExceptionManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  // Builds the view model from values already resolved and injects nothing. An instance made only
  // this way lacks the four base-class values that get() adds.
  public static SetMainViewModel newInstance(UserRepository mUserRepo, MMKVUtil mmkvUtil,
      Context ctx, WebSocketManager mWebSocketTool, MarketManager mMarketManager,
      ConfigManager mConfigManager, PermissionUseCase permissonUseCase,
      AppLocalConfigRepository mLocalConfigRepo, ExceptionManager mExceptionManager) {
    return new SetMainViewModel(mUserRepo, mmkvUtil, ctx, mWebSocketTool, mMarketManager, mConfigManager, permissonUseCase, mLocalConfigRepo, mExceptionManager);
  }
}
