/*
 * Creates SetPsdViewModle objects in two stages. The first stage passes five dependencies to the
 * constructor, and the second sets four base view model members on the new object. Only get()
 * performs both stages; newInstance performs just the constructor stage, and create wraps the
 * constructor. A Context is taken twice, through ctxProvider for the constructor and through
 * contextProvider for the base member. These are separate fields, so the two need not be the same
 * object.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPsdViewModle_Factory implements Factory<SetPsdViewModle> {
  /**
   * The first five providers feed the constructor in its parameter order. The last four feed the
   * base members.
   */
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> mStringsManagerProvider;

  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Both Context providers have the same type, so passing them in swapped order would still
   * compile. It would silently swap which context the constructor receives and which the base
   * member receives.
   */
  public SetPsdViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringsManagerProvider, Provider<UserUseCase> mUserCaseProvider,
      Provider<Context> ctxProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mStringsManagerProvider = mStringsManagerProvider;
    this.mUserCaseProvider = mUserCaseProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SetPsdViewModle get() {
    // The constructor must run first because the base members can only be set on an existing
    // object. As a result, any work done in the constructor happens before the event manager,
    // observable helper, FireBaseLogManager and context are assigned.
    SetPsdViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mStringsManagerProvider.get(), mUserCaseProvider.get(), ctxProvider.get());
    // These four calls match, in kind and order, the ones SetPsdViewModle_MembersInjector
    // performs, so both routes leave the base members in the same state.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // Each call returns a new SetPsdViewModle, because newInstance always invokes the constructor.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the nine providers in the same order.
   */
  public static SetPsdViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringsManagerProvider, Provider<UserUseCase> mUserCaseProvider,
      Provider<Context> ctxProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new SetPsdViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mStringsManagerProvider, mUserCaseProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * The returned object still has its base members unset. A caller that uses this method directly
   * must inject those members itself.
   */
  public static SetPsdViewModle newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, StringsManager mStringsManager, UserUseCase mUserCase,
      Context ctx) {
    return new SetPsdViewModle(mUserRepo, exceptionManager, mStringsManager, mUserCase, ctx);
  }
}
