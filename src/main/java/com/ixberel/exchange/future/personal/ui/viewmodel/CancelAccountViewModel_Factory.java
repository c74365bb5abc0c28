/*
 * Builds CancelAccountViewModel from seven providers. get() first constructs it through
 * newInstance with the user repository, user use case and exception manager. It then sets the four
 * BaseViewModel members through BaseViewModel_MembersInjector. Every get() queries all seven
 * providers again, so whether these objects are shared depends on each provider's own scope.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAccountViewModel_Factory implements Factory<CancelAccountViewModel> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers without calling them, so building the factory creates no dependencies.
   */
  public CancelAccountViewModel_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CancelAccountViewModel get() {
    // Constructor arguments are fetched in the order written; if a provider throws here, the build
    // stops before any member is set.
    CancelAccountViewModel instance = newInstance(mUserRepoProvider.get(), userUseCaseProvider.get(), exceptionManagerProvider.get());
    // These members are set only after construction, so CancelAccountViewModel's constructor runs
    // without them.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it fetches nothing.
   */
  public static CancelAccountViewModel_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new CancelAccountViewModel_Factory(mUserRepoProvider, userUseCaseProvider, exceptionManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Plain construction without member injection. The four BaseViewModel fields stay unset unless
   * CancelAccountViewModel_MembersInjector or the caller fills them in.
   */
  public static CancelAccountViewModel newInstance(UserRepository mUserRepo, UserUseCase userUseCase,
      ExceptionManager exceptionManager) {
    return new CancelAccountViewModel(mUserRepo, userUseCase, exceptionManager);
  }
}
