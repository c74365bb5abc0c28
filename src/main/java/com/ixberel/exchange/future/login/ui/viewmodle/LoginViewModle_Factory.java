/*
 * Builds LoginViewModle instances for Dagger from fifteen stored providers. Eleven providers feed
 * the constructor through newInstance, and the other four are resolved after construction and set
 * as base-class members through BaseViewModel_MembersInjector. The constructor and create only
 * store the providers, so nothing is resolved until get() runs. Each get() call resolves every
 * provider again and returns a new view model.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.login.data.repository.LoginRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModle_Factory implements Factory<LoginViewModle> {
  /**
   * These eleven fields, from here through mmkvUtilProvider, hold the constructor dependencies in
   * the same order newInstance takes them.
   */
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<AppConfigRepository> mConfigRepoProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<WebSocketManager> mWebSocketToolProvider;

  private final Provider<StringsManager> mStringsManagerProvider;

  private final Provider<LoginRepository> mLoginRepositoryProvider;

  private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  /**
   * The remaining four fields are used only for base-class member injection after construction.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Separate from ctxProvider: ctxProvider goes into the constructor, while this one is written to
   * the base-class context member afterwards.
   */
  private final Provider<Context> contextProvider;

  public LoginViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<UserUseCase> mUserCaseProvider,
      Provider<Context> ctxProvider, Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<LoginRepository> mLoginRepositoryProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mConfigRepoProvider = mConfigRepoProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.mUserCaseProvider = mUserCaseProvider;
    this.ctxProvider = ctxProvider;
    this.mWebSocketToolProvider = mWebSocketToolProvider;
    this.mStringsManagerProvider = mStringsManagerProvider;
    this.mLoginRepositoryProvider = mLoginRepositoryProvider;
    this.mLocalConfigRepoProvider = mLocalConfigRepoProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewModle get() {
    // The eleven values are passed by position and must follow newInstance's parameter order. A
    // swap of two same-typed arguments would compile without error, which matters for the Context
    // passed sixth. Any provider that throws aborts the call before member injection.
    LoginViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mConfigRepoProvider.get(), mConfigManagerProvider.get(), mUserCaseProvider.get(), ctxProvider.get(), mWebSocketToolProvider.get(), mStringsManagerProvider.get(), mLoginRepositoryProvider.get(), mLocalConfigRepoProvider.get(), mmkvUtilProvider.get());
    // Base-class members are set only after the constructor has finished, so LoginViewModle's
    // constructor cannot see values from this factory in them.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Wraps the fifteen providers without resolving any of them. The parameter order is the
   * constructor's, so callers must pass the providers in exactly this sequence.
   */
  public static LoginViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<UserUseCase> mUserCaseProvider,
      Provider<Context> ctxProvider, Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<LoginRepository> mLoginRepositoryProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new LoginViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mConfigRepoProvider, mConfigManagerProvider, mUserCaseProvider, ctxProvider, mWebSocketToolProvider, mStringsManagerProvider, mLoginRepositoryProvider, mLocalConfigRepoProvider, mmkvUtilProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds from already-resolved values only and sets no base-class members. Code that calls it
   * directly must then inject those members, for example with LoginViewModle_MembersInjector.
   */
  public static LoginViewModle newInstance(UserRepository userRepository,
      ExceptionManager exceptionManager, AppConfigRepository appConfigRepository,
      ConfigManager configManager, UserUseCase userUseCase, Context context,
      WebSocketManager webSocketManager, StringsManager stringsManager,
      LoginRepository loginRepository, AppLocalConfigRepository appLocalConfigRepository,
      MMKVUtil mmkvUtil) {
    return new LoginViewModle(userRepository, exceptionManager, appConfigRepository, configManager, userUseCase, context, webSocketManager, stringsManager, loginRepository, appLocalConfigRepository, mmkvUtil);
  }
}
