/*
 * Builds ThirdPartyManagerViewModel objects: the constructor receives five dependencies, then four
 * base view model members are set on the result. get() performs both steps. newInstance stops
 * after construction, and create wraps the constructor. Two separate Context providers exist,
 * ctxProvider for the constructor and contextProvider for the base member. The constructor order
 * here (repository, use case, strings manager, exception manager, context) differs from
 * SetPsdViewModle's.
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

public final class ThirdPartyManagerViewModel_Factory implements Factory<ThirdPartyManagerViewModel> {
  /**
   * The first five providers supply constructor arguments, and the remaining four supply base
   * members.
   */
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<UserUseCase> mUseCaseProvider;

  private final Provider<StringsManager> mStringsManagerProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * The two Context parameters share a type, so their positions must be kept straight. A swap
   * would compile and change which context each consumer gets.
   */
  public ThirdPartyManagerViewModel_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<UserUseCase> mUseCaseProvider, Provider<StringsManager> mStringsManagerProvider,
      Provider<ExceptionManager> mExceptionManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mUseCaseProvider = mUseCaseProvider;
    this.mStringsManagerProvider = mStringsManagerProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThirdPartyManagerViewModel get() {
    // The object is constructed before any base member is set. Code in the constructor therefore
    // cannot rely on the event manager, observable helper, FireBaseLogManager or context from the
    // base view model.
    ThirdPartyManagerViewModel instance = newInstance(mUserRepoProvider.get(), mUseCaseProvider.get(), mStringsManagerProvider.get(), mExceptionManagerProvider.get(), ctxProvider.get());
    // The same four helper calls, in the same order, that
    // ThirdPartyManagerViewModel_MembersInjector uses.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // A new view model is returned on every call, because newInstance always runs the constructor.
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the nine providers in identical order.
   */
  public static ThirdPartyManagerViewModel_Factory create(
      Provider<UserRepository> mUserRepoProvider, Provider<UserUseCase> mUseCaseProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<ExceptionManager> mExceptionManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new ThirdPartyManagerViewModel_Factory(mUserRepoProvider, mUseCaseProvider, mStringsManagerProvider, mExceptionManagerProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Returns a view model without its base members. A direct caller must set them separately.
   */
  public static ThirdPartyManagerViewModel newInstance(UserRepository mUserRepo,
      UserUseCase mUseCase, StringsManager mStringsManager, ExceptionManager mExceptionManager,
      Context ctx) {
    return new ThirdPartyManagerViewModel(mUserRepo, mUseCase, mStringsManager, mExceptionManager, ctx);
  }
}
