/*
 * Builds a sub-account main view model for Dagger in two stages. get() first reads ten providers
 * and passes their values to the constructor through newInstance. It then reads four more and
 * hands them to BaseViewModel_MembersInjector to fill fields declared by the base view model. The
 * create method and the public constructor only store the fourteen providers, and nothing is
 * resolved until get() runs. Each get() call builds a new view model object with new; whether the
 * provided dependencies are shared is decided by their own bindings, not here.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.subaccount.data.repository.SubRepository;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per dependency. The first ten feed the constructor and the last four feed
 * base-class field injection.
 */
public final class SubAccountsMainViewModle_Factory implements Factory<SubAccountsMainViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  /**
   * Supplies the Context passed to the constructor as ctx. It is a separate provider from
   * contextProvider, so the two may be bound differently. They must not be swapped, because both
   * have the same type and a mix-up still compiles.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<StringsManager> mStringsManagerProvider;

  private final Provider<WebSocketManager> mWebSocketToolProvider;

  private final Provider<SubRepository> mSubRepositoryProvider;

  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<PermissionUseCase> permissonUseCaseProvider;

  private final Provider<MMKVManager> mmkvManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Supplies the Context that injectContext places into the base class after construction.
   */
  private final Provider<Context> contextProvider;

  public SubAccountsMainViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Context> ctxProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<SubRepository> mSubRepositoryProvider, Provider<UserUseCase> mUserCaseProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<PermissionUseCase> permissonUseCaseProvider,
      Provider<MMKVManager> mmkvManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider, Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.ctxProvider = ctxProvider;
    this.mStringsManagerProvider = mStringsManagerProvider;
    this.mWebSocketToolProvider = mWebSocketToolProvider;
    this.mSubRepositoryProvider = mSubRepositoryProvider;
    this.mUserCaseProvider = mUserCaseProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.permissonUseCaseProvider = permissonUseCaseProvider;
    this.mmkvManagerProvider = mmkvManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubAccountsMainViewModle get() {
    // Provider values are read here in the exact order of the constructor parameters. Because
    // ctxProvider and contextProvider share a type, the compiler would not catch a reordering of
    // those two arguments.
    SubAccountsMainViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), ctxProvider.get(), mStringsManagerProvider.get(), mWebSocketToolProvider.get(), mSubRepositoryProvider.get(), mUserCaseProvider.get(), mConfigManagerProvider.get(), permissonUseCaseProvider.get(), mmkvManagerProvider.get());
    // Field injection runs only after the constructor returns, so these four base fields are still
    // unset while the constructor body runs and must not be used there.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // The instance returned here has both its constructor arguments and its four base fields set.
    return instance;
  }

  /**
   * Static entry point that wraps the same fourteen providers in a factory without calling any of
   * them. The parameter order matches the constructor's.
   */
  public static SubAccountsMainViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Context> ctxProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<SubRepository> mSubRepositoryProvider, Provider<UserUseCase> mUserCaseProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<PermissionUseCase> permissonUseCaseProvider,
      Provider<MMKVManager> mmkvManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new SubAccountsMainViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, ctxProvider, mStringsManagerProvider, mWebSocketToolProvider, mSubRepositoryProvider, mUserCaseProvider, mConfigManagerProvider, permissonUseCaseProvider, mmkvManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs the view model from already-resolved values and skips base-field injection. A
   * caller that uses this method alone gets an object whose EventManager, ObservableHelper,
   * FireBase logger and context fields are not set by it.
   */
  public static SubAccountsMainViewModle newInstance(UserRepository userRepo,
      ExceptionManager exceptionManager, Context ctx, StringsManager stringManager,
      WebSocketManager webSocketTool, SubRepository mSubRepository, UserUseCase mUserCase,
      ConfigManager configManager, PermissionUseCase permissonUseCase, MMKVManager mmkvManager) {
    return new SubAccountsMainViewModle(userRepo, exceptionManager, ctx, stringManager, webSocketTool, mSubRepository, mUserCase, configManager, permissonUseCase, mmkvManager);
  }
}
