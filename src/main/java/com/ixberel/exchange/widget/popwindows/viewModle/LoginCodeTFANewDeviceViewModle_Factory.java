/*
 * Builds a LoginCodeTFANewDeviceViewModle from twelve stored providers in two stages. Eight values
 * are resolved and passed to the constructor, then four more are resolved and written into
 * base-class fields through BaseViewModel_MembersInjector. Every get() call resolves all twelve
 * again and returns a new object. The static newInstance performs only the first stage, and
 * LoginCodeTFANewDeviceViewModle_MembersInjector performs only the second.
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.login.data.repository.LoginRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCodeTFANewDeviceViewModle_Factory implements Factory<LoginCodeTFANewDeviceViewModle> {
  /**
   * The fields from here through colorManagerProvider feed the constructor, in the same order as
   * the newInstance parameters.
   */
  private final Provider<LoginRepository> mLoginRepositoryProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<WebSocketManager> mWebSocketToolProvider;

  private final Provider<MessageShowManager> mMessageShowProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<HttpErrorCodeManager> httpErrorCodeManagerProvider;

  private final Provider<ColorManager> colorManagerProvider;

  /**
   * These last four feed the base-class fields. They are the same four that this class's
   * MembersInjector holds.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Each provider is only stored; nothing is resolved until get() runs.
   */
  public LoginCodeTFANewDeviceViewModle_Factory(
      Provider<LoginRepository> mLoginRepositoryProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<MessageShowManager> mMessageShowProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<HttpErrorCodeManager> httpErrorCodeManagerProvider,
      Provider<ColorManager> colorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mLoginRepositoryProvider = mLoginRepositoryProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mWebSocketToolProvider = mWebSocketToolProvider;
    this.mMessageShowProvider = mMessageShowProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.httpErrorCodeManagerProvider = httpErrorCodeManagerProvider;
    this.colorManagerProvider = colorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginCodeTFANewDeviceViewModle get() {
    // Java evaluates these arguments left to right, so the eight providers are resolved in field
    // order before the constructor runs. If one throws, the later ones are not asked and no object
    // is made.
    LoginCodeTFANewDeviceViewModle instance = newInstance(mLoginRepositoryProvider.get(), mStringManagerProvider.get(), mWebSocketToolProvider.get(), mMessageShowProvider.get(), mUserRepoProvider.get(), mExceptionManagerProvider.get(), httpErrorCodeManagerProvider.get(), colorManagerProvider.get());
    // Injection follows construction, so the constructor cannot use the four values set here. Each
    // of these providers is also asked once per call, after the eight above.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // At this point all twelve dependencies have been supplied: eight through the constructor and
    // four through the setters.
    return instance;
  }

  /**
   * Equivalent to the public constructor. The argument order matches the field order and is passed
   * through unchanged.
   */
  public static LoginCodeTFANewDeviceViewModle_Factory create(
      Provider<LoginRepository> mLoginRepositoryProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<MessageShowManager> mMessageShowProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<HttpErrorCodeManager> httpErrorCodeManagerProvider,
      Provider<ColorManager> colorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new LoginCodeTFANewDeviceViewModle_Factory(mLoginRepositoryProvider, mStringManagerProvider, mWebSocketToolProvider, mMessageShowProvider, mUserRepoProvider, mExceptionManagerProvider, httpErrorCodeManagerProvider, colorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs with the eight dependencies passed in directly and leaves the four base-class
   * fields untouched. To end up like get()'s result, the object would still need the
   * MembersInjector step.
   */
  public static LoginCodeTFANewDeviceViewModle newInstance(LoginRepository mLoginRepository,
      StringsManager mStringManager, WebSocketManager mWebSocketTool,
      MessageShowManager mMessageShow, UserRepository mUserRepo,
      ExceptionManager mExceptionManager, HttpErrorCodeManager httpErrorCodeManager,
      ColorManager colorManager) {
    return new LoginCodeTFANewDeviceViewModle(mLoginRepository, mStringManager, mWebSocketTool, mMessageShow, mUserRepo, mExceptionManager, httpErrorCodeManager, colorManager);
  }
}
