/*
 * Builds AccessLogViewModel instances from six providers. get() constructs the view model with the
 * user repository and exception manager through newInstance. It then sets the four BaseViewModel
 * members (event manager, observable helper, Firebase log manager and context) through
 * BaseViewModel_MembersInjector. Each get() queries every provider again, so whether these objects
 * are shared depends on each provider's own scope.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessLogViewModel_Factory implements Factory<AccessLogViewModel> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; none of them is queried here, so creating the factory creates no
   * dependencies.
   */
  public AccessLogViewModel_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessLogViewModel get() {
    // Construction must come first, because the member setters below need a built instance.
    AccessLogViewModel instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get());
    // These members are set only after the constructor has run, so they are not yet injected while
    // AccessLogViewModel's constructor executes.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; nothing is fetched until get() is called.
   */
  public static AccessLogViewModel_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AccessLogViewModel_Factory(mUserRepoProvider, exceptionManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Plain construction without member injection, so the four BaseViewModel members stay unset on
   * the returned object.
   */
  public static AccessLogViewModel newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager) {
    return new AccessLogViewModel(mUserRepo, exceptionManager);
  }
}
