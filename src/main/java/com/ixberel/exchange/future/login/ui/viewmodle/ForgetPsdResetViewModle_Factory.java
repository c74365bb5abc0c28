/*
 * Builds ForgetPsdResetViewModle objects for Dagger. get() passes a user repository, exception
 * manager, user use case, MMKVUtil and strings manager to the constructor through newInstance,
 * then sets the four base view model members through BaseViewModel_MembersInjector. Unlike
 * ChangePsdNoticeViewModle_Factory, it passes no Context to the constructor; its only Context is
 * the one injected into the base class afterwards. Each Provider is queried on every get() call,
 * so instance sharing follows the Providers' scoping, and create() is the static entry point that
 * wires all nine Providers.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPsdResetViewModle_Factory implements Factory<ForgetPsdResetViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * This is the only Context this factory uses, and it reaches the view model solely through the
   * base-class member, never through the constructor.
   */
  private final Provider<Context> contextProvider;

  public ForgetPsdResetViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<UserUseCase> mUserCaseProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mUserCaseProvider = mUserCaseProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgetPsdResetViewModle get() {
    // The five constructor arguments are fetched in parameter order before any member injection,
    // since injection needs the built instance; a Provider that throws here means no instance is
    // made.
    ForgetPsdResetViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mUserCaseProvider.get(), mmkvUtilProvider.get(), mStringManagerProvider.get());
    // From here the steps match the other view model factories in this package: event manager,
    // observable helper, Firebase log manager, then Context.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ForgetPsdResetViewModle_Factory create(
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<UserUseCase> mUserCaseProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new ForgetPsdResetViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mUserCaseProvider, mmkvUtilProvider, mStringManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Direct construction path that skips member injection, so an instance built here lacks the four
   * base-class members until ForgetPsdResetViewModle_MembersInjector fills them.
   */
  public static ForgetPsdResetViewModle newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, UserUseCase mUserCase, MMKVUtil mmkvUtil,
      StringsManager mStringManager) {
    return new ForgetPsdResetViewModle(mUserRepo, exceptionManager, mUserCase, mmkvUtil, mStringManager);
  }
}
