/*
 * Builds LanguageViewModle objects for the Dagger graph. Eleven providers are stored. get() takes
 * seven of them for the constructor, passing a UserRepository, an MMKVUtil, a Context, an
 * AppLocalConfigRepository, an ExceptionManager, a MarketManager and a ConfigManager through
 * newInstance. It then passes the four base-class values to the BaseViewModel_MembersInjector
 * helpers. create() wraps the providers in a factory, and newInstance() calls the constructor with
 * ready values.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModle_Factory implements Factory<LanguageViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  /**
   * Context for the constructor. The separate contextProvider field feeds the base-class step, and
   * the two can resolve to different objects.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the providers. No provider is called until get(), so building the
   * factory does not build any dependency.
   */
  public LanguageViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<Context> ctxProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.ctxProvider = ctxProvider;
    this.mLocalConfigRepoProvider = mLocalConfigRepoProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageViewModle get() {
    // Providers are asked for values in the order the constructor declares its parameters. If any
    // provider throws, no view model is returned and the member steps below never run.
    LanguageViewModle instance = newInstance(mUserRepoProvider.get(), mmkvUtilProvider.get(), ctxProvider.get(), mLocalConfigRepoProvider.get(), mExceptionManagerProvider.get(), mMarketManagerProvider.get(), mConfigManagerProvider.get());
    // Member values are passed only after construction, so they are not available to anything the
    // constructor does.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Has the same parameter list as the constructor. Several pairs share a type, for example the
   * two Context providers, so a wrong order would still compile.
   */
  public static LanguageViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<Context> ctxProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new LanguageViewModle_Factory(mUserRepoProvider, mmkvUtilProvider, ctxProvider, mLocalConfigRepoProvider, mExceptionManagerProvider, mMarketManagerProvider, mConfigManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Calls the constructor directly. An object built here has not had the four base-class values
   * passed in; get() adds them.
   */
  public static LanguageViewModle newInstance(UserRepository mUserRepo, MMKVUtil mmkvUtil,
      Context ctx, AppLocalConfigRepository mLocalConfigRepo, ExceptionManager mExceptionManager,
      MarketManager mMarketManager, ConfigManager mConfigManager) {
    return new LanguageViewModle(mUserRepo, mmkvUtil, ctx, mLocalConfigRepo, mExceptionManager, mMarketManager, mConfigManager);
  }
}
