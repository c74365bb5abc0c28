/*
 * Builds RegistViewModle instances for Dagger from twelve stored providers. Eight providers feed
 * the constructor through newInstance, and the last four are resolved afterwards and set as
 * base-class members via BaseViewModel_MembersInjector. Unlike the login factory, no app-config
 * repository, config manager or MMKV utility is taken. StringsManager also precedes
 * WebSocketManager here, so argument order cannot be copied between the two factories. Nothing is
 * resolved until get(), and each call builds a new view model.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.login.data.repository.LoginRepository;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistViewModle_Factory implements Factory<RegistViewModle> {
  /**
   * These eight fields, through mLocalConfigRepoProvider, are the constructor dependencies in
   * newInstance's parameter order.
   */
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<StringsManager> mStringsManagerProvider;

  private final Provider<WebSocketManager> mWebSocketToolProvider;

  private final Provider<LoginRepository> mLoginRepositoryProvider;

  private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

  /**
   * The last four fields serve only the base-class member injection done after construction.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Separate from ctxProvider: ctxProvider is the constructor's fourth argument, while this one is
   * written to the base-class context member.
   */
  private final Provider<Context> contextProvider;

  public RegistViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<UserUseCase> mUserCaseProvider, Provider<Context> ctxProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<LoginRepository> mLoginRepositoryProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mUserCaseProvider = mUserCaseProvider;
    this.ctxProvider = ctxProvider;
    this.mStringsManagerProvider = mStringsManagerProvider;
    this.mWebSocketToolProvider = mWebSocketToolProvider;
    this.mLoginRepositoryProvider = mLoginRepositoryProvider;
    this.mLocalConfigRepoProvider = mLocalConfigRepoProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistViewModle get() {
    // The eight values go in by position and must follow newInstance's order, with context fourth
    // and stringsManager before webSocketManager. A provider that throws stops the call before any
    // member is injected.
    RegistViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mUserCaseProvider.get(), ctxProvider.get(), mStringsManagerProvider.get(), mWebSocketToolProvider.get(), mLoginRepositoryProvider.get(), mLocalConfigRepoProvider.get());
    // The members are set after the constructor returns, so RegistViewModle's constructor runs
    // without this factory's base-class values in place.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Wraps the twelve providers without resolving them, and callers must supply them in the
   * constructor's order.
   */
  public static RegistViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<UserUseCase> mUserCaseProvider, Provider<Context> ctxProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<LoginRepository> mLoginRepositoryProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new RegistViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mUserCaseProvider, ctxProvider, mStringsManagerProvider, mWebSocketToolProvider, mLoginRepositoryProvider, mLocalConfigRepoProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Takes already-resolved values and performs no base-class member injection. A direct caller has
   * to set those four members separately.
   */
  public static RegistViewModle newInstance(UserRepository userRepository,
      ExceptionManager exceptionManager, UserUseCase userUseCase, Context context,
      StringsManager stringsManager, WebSocketManager webSocketManager,
      LoginRepository loginRepository, AppLocalConfigRepository appLocalConfigRepository) {
    return new RegistViewModle(userRepository, exceptionManager, userUseCase, context, stringsManager, webSocketManager, loginRepository, appLocalConfigRepository);
  }
}
