/*
 * Builds a TrustedevicesViewModel in two stages. get first calls the constructor through
 * newInstance with five values taken from providers, then sets four base view model fields through
 * BaseViewModel_MembersInjector. All nine providers are kept from construction and queried on
 * every get. So each call makes a new view model, filled with whatever the providers return at
 * that moment. The static create and newInstance let callers make the factory or the bare object
 * without an existing factory.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrustedevicesViewModel_Factory implements Factory<TrustedevicesViewModel> {
  private final Provider<UserUseCase> mUserUseCaseProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  /**
   * Context is supplied twice. ctxProvider feeds the constructor argument, while contextProvider,
   * declared last, feeds the base class field set after construction. They are separate providers,
   * and nothing here makes them return the same object.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Two parameters share the type Provider<Context>, so swapping ctxProvider and contextProvider
   * would still compile but send each context to the other destination.
   */
  public TrustedevicesViewModel_Factory(Provider<UserUseCase> mUserUseCaseProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserUseCaseProvider = mUserUseCaseProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrustedevicesViewModel get() {
    // Constructor values are fetched in parameter order, and the base fields are set only after
    // the constructor returns. Code inside the TrustedevicesViewModel constructor therefore runs
    // while those base fields are still unset.
    TrustedevicesViewModel instance = newInstance(mUserUseCaseProvider.get(), mUserRepoProvider.get(), exceptionManagerProvider.get(), permissionUseCaseProvider.get(), ctxProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // The view model is returned only after all four base setters have run.
    return instance;
  }

  public static TrustedevicesViewModel_Factory create(Provider<UserUseCase> mUserUseCaseProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new TrustedevicesViewModel_Factory(mUserUseCaseProvider, mUserRepoProvider, exceptionManagerProvider, permissionUseCaseProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Calls the constructor directly and leaves the base fields unset. An instance made here needs a
   * members injector run on it before those fields are used.
   */
  public static TrustedevicesViewModel newInstance(UserUseCase mUserUseCase,
      UserRepository mUserRepo, ExceptionManager exceptionManager,
      PermissionUseCase permissionUseCase, Context ctx) {
    return new TrustedevicesViewModel(mUserUseCase, mUserRepo, exceptionManager, permissionUseCase, ctx);
  }
}
