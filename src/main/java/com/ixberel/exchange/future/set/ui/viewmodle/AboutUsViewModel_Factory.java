/*
 * Builds an AboutUsViewModel for dependency injection from twelve providers. The first eight
 * providers feed the view model's constructor through newInstance. The last four fill fields
 * declared on the shared base view model, through BaseViewModel_MembersInjector, after the
 * constructor has returned. The constructor and create only store providers, so nothing is fetched
 * until get() runs. Each get() call reads every provider once and returns a new instance.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  /**
   * Context passed into the view model's constructor, unlike contextProvider, which fills the base
   * class field; both have the same type, so swapping them still compiles.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<PermissionUseCase> permissonUseCaseProvider;

  private final Provider<UserUseCase> muserCaseProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Context written into the base class after construction; it never reaches the constructor.
   */
  private final Provider<Context> contextProvider;

  /**
   * Parameter order must match create() and the assignments below: the eight constructor
   * dependencies come first, then the four base class providers. Two parameters share the type
   * Provider<Context>, so a misplaced argument is not caught at compile time.
   */
  public AboutUsViewModel_Factory(Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<Context> ctxProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<PermissionUseCase> permissonUseCaseProvider,
      Provider<UserUseCase> muserCaseProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mLocalConfigRepoProvider = mLocalConfigRepoProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.ctxProvider = ctxProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.permissonUseCaseProvider = permissonUseCaseProvider;
    this.muserCaseProvider = muserCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AboutUsViewModel get() {
    // Arguments are evaluated left to right in the order newInstance expects; if any provider
    // throws here, the call ends before any base class field is set.
    AboutUsViewModel instance = newInstance(mLocalConfigRepoProvider.get(), mExceptionManagerProvider.get(), mUserRepoProvider.get(), mmkvUtilProvider.get(), ctxProvider.get(), mMarketManagerProvider.get(), permissonUseCaseProvider.get(), muserCaseProvider.get());
    // Base class fields are set only after the constructor returns, so code run by the constructor
    // cannot see any of these four values.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same twelve providers in a new factory without reading any
   * of them.
   */
  public static AboutUsViewModel_Factory create(
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<Context> ctxProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<PermissionUseCase> permissonUseCaseProvider,
      Provider<UserUseCase> muserCaseProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AboutUsViewModel_Factory(mLocalConfigRepoProvider, mExceptionManagerProvider, mUserRepoProvider, mmkvUtilProvider, ctxProvider, mMarketManagerProvider, permissonUseCaseProvider, muserCaseProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with none of the four base
   * class fields injected; a caller that needs them must apply the injections itself, as get()
   * does.
   */
  public static AboutUsViewModel newInstance(AppLocalConfigRepository mLocalConfigRepo,
      ExceptionManager mExceptionManager, UserRepository mUserRepo, MMKVUtil mmkvUtil, Context ctx,
      MarketManager mMarketManager, PermissionUseCase permissonUseCase, UserUseCase muserCase) {
    return new AboutUsViewModel(mLocalConfigRepo, mExceptionManager, mUserRepo, mmkvUtil, ctx, mMarketManager, permissonUseCase, muserCase);
  }
}
