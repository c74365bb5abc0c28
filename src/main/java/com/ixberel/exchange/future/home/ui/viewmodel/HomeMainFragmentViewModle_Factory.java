/*
 * Builds HomeMainFragmentViewModle instances for Dagger. get() draws one value from each of the
 * fifteen constructor providers and passes them in order to newInstance. It then sets four more
 * members through BaseViewModel_MembersInjector, so all nineteen provider fields are used.
 * create() mirrors the constructor, and newInstance() mirrors the view model's constructor.
 * Argument order must stay the same across the constructor, create(), get() and newInstance(). The
 * two Provider<Context> values share a type, so the compiler would not catch a swap.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.DeepLinkUseCase;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMainFragmentViewModle_Factory implements Factory<HomeMainFragmentViewModle> {
  /**
   * The providers from this one through mWebSocketToolProvider feed the constructor in declaration
   * order.
   */
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> mPermissionUseCaseProvider;

  /**
   * Supplies the DeepLinkUseCase, the sixth constructor argument.
   */
  private final Provider<DeepLinkUseCase> mDeepLineUserCaseProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<AppConfigRepository> mConfigRepoProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  /**
   * Supplies the Context passed as the eleventh constructor argument. contextProvider is a
   * different field; it feeds the Context member set after construction.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

  /**
   * Supplies the MMKVUtil, the thirteenth constructor argument.
   */
  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<UserUseCase> mUserUseCaseProvider;

  /**
   * Last constructor dependency; its WebSocketManager becomes the fifteenth argument.
   */
  private final Provider<WebSocketManager> mWebSocketToolProvider;

  /**
   * This provider and the three after it serve only member injection in get().
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores all nineteen providers unresolved, so building the factory creates none of the
   * dependencies; they are created only when get() runs.
   */
  public HomeMainFragmentViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider,
      Provider<DeepLinkUseCase> mDeepLineUserCaseProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<Context> ctxProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<UserUseCase> mUserUseCaseProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mPermissionUseCaseProvider = mPermissionUseCaseProvider;
    this.mDeepLineUserCaseProvider = mDeepLineUserCaseProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.mConfigRepoProvider = mConfigRepoProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.ctxProvider = ctxProvider;
    this.mLocalConfigRepoProvider = mLocalConfigRepoProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.mUserUseCaseProvider = mUserUseCaseProvider;
    this.mWebSocketToolProvider = mWebSocketToolProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeMainFragmentViewModle get() {
    // Each call resolves all fifteen constructor providers again. Unscoped bindings give every
    // view model its own dependencies, while scoped ones are shared. The argument order must match
    // the HomeMainFragmentViewModle constructor.
    HomeMainFragmentViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mConfigManagerProvider.get(), mStringManagerProvider.get(), mPermissionUseCaseProvider.get(), mDeepLineUserCaseProvider.get(), mMarketManagerProvider.get(), mTradeRepoProvider.get(), mConfigRepoProvider.get(), mColorManagerProvider.get(), ctxProvider.get(), mLocalConfigRepoProvider.get(), mmkvUtilProvider.get(), mUserUseCaseProvider.get(), mWebSocketToolProvider.get());
    // Member injection happens after the constructor returns, so the view model's constructor runs
    // with these four base members still unset.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    // Context is injected last; the instance is returned only after all four setters have run.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that returns a new factory per call. Its parameter order
   * must match the constructor's, one for one.
   */
  public static HomeMainFragmentViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider,
      Provider<DeepLinkUseCase> mDeepLineUserCaseProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<Context> ctxProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<UserUseCase> mUserUseCaseProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new HomeMainFragmentViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mConfigManagerProvider, mStringManagerProvider, mPermissionUseCaseProvider, mDeepLineUserCaseProvider, mMarketManagerProvider, mTradeRepoProvider, mConfigRepoProvider, mColorManagerProvider, ctxProvider, mLocalConfigRepoProvider, mmkvUtilProvider, mUserUseCaseProvider, mWebSocketToolProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Creates the view model from constructor arguments only. The four base members stay unset
   * unless a caller injects them, for example with a MembersInjector.
   */
  public static HomeMainFragmentViewModle newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, ConfigManager mConfigManager,
      StringsManager mStringManager, PermissionUseCase mPermissionUseCase,
      DeepLinkUseCase mDeepLineUserCase, MarketManager mMarketManager,
      TradeRepository mTradeRepo, AppConfigRepository mConfigRepo,
      ColorManager mColorManager, Context ctx, AppLocalConfigRepository mLocalConfigRepo,
      MMKVUtil mmkvUtil, UserUseCase mUserUseCase, WebSocketManager mWebSocketTool) {
    return new HomeMainFragmentViewModle(mUserRepo, exceptionManager, mConfigManager, mStringManager, mPermissionUseCase, mDeepLineUserCase, mMarketManager, mTradeRepo, mConfigRepo, mColorManager, ctx, mLocalConfigRepo, mmkvUtil, mUserUseCase, mWebSocketTool);
  }
}
