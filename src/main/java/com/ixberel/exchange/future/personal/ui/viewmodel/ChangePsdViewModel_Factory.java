/*
 * Builds ChangePsdViewModel objects from nine providers. Five feed the constructor (user
 * repository, exception manager, user use case, strings manager, context), and four feed the base
 * view model members, which are set afterwards through BaseViewModel_MembersInjector. get() always
 * runs construction before member injection. It caches nothing, so each call asks all nine
 * providers again and returns a new view model.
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

public final class ChangePsdViewModel_Factory implements Factory<ChangePsdViewModel> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  /**
   * This is the constructor context, separate from contextProvider at the end of the list. Both
   * parameters have the same type, so swapping them in create() or the constructor would still
   * compile.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public ChangePsdViewModel_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<UserUseCase> mUserCaseProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.mUserCaseProvider = mUserCaseProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePsdViewModel get() {
    // Arguments are fetched left to right in the constructor's order. For example, if
    // mStringManagerProvider throws, ctxProvider is never asked and no view model is created.
    ChangePsdViewModel instance = newInstance(mUserRepoProvider.get(), mExceptionManagerProvider.get(), mUserCaseProvider.get(), mStringManagerProvider.get(), ctxProvider.get());
    // These four calls need the constructed instance, which is why they follow newInstance. They
    // write the event manager, observable helper, logging manager and context, in that order.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. The parameters are positional, so their order here must match
   * the constructor's parameter list.
   */
  public static ChangePsdViewModel_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<UserUseCase> mUserCaseProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new ChangePsdViewModel_Factory(mUserRepoProvider, mExceptionManagerProvider, mUserCaseProvider, mStringManagerProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs the view model but leaves the base members to the caller, so code using only this
   * must follow up with ChangePsdViewModel_MembersInjector or the same four injection calls.
   */
  public static ChangePsdViewModel newInstance(UserRepository mUserRepo,
      ExceptionManager mExceptionManager, UserUseCase mUserCase, StringsManager mStringManager,
      Context context) {
    return new ChangePsdViewModel(mUserRepo, mExceptionManager, mUserCase, mStringManager, context);
  }
}
