/*
 * Builds ForgetPsdVerifyEmailViewModle objects for Dagger. get() constructs the view model through
 * newInstance from a user repository, an exception manager and a Context, then sets the four base
 * view model members through BaseViewModel_MembersInjector. The factory holds seven Providers, two
 * of them for Context, and queries each one once per get() call.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPsdVerifyEmailViewModle_Factory implements Factory<ForgetPsdVerifyEmailViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  /**
   * Constructor Context, held in a separate Provider field from contextProvider, which supplies
   * the base-class Context member.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public ForgetPsdVerifyEmailViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgetPsdVerifyEmailViewModle get() {
    // The three constructor arguments are taken in order (repository, exception manager, Context)
    // before injection, because the member setters below need the built instance.
    ForgetPsdVerifyEmailViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), ctxProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    // Context is set last, after the other base-class members. The constructor Context and this
    // one come from two distinct get() calls.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Parameters follow constructor order, with ctxProvider before contextProvider; swapping these
   * two would still compile because both have the same Provider<Context> type.
   */
  public static ForgetPsdVerifyEmailViewModle_Factory create(
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new ForgetPsdVerifyEmailViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs the view model without injecting base-class members, so callers that use it
   * directly must run ForgetPsdVerifyEmailViewModle_MembersInjector to set them.
   */
  public static ForgetPsdVerifyEmailViewModle newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, Context ctx) {
    return new ForgetPsdVerifyEmailViewModle(mUserRepo, exceptionManager, ctx);
  }
}
