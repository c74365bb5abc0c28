/*
 * Builds the sub-account change-email view model for Dagger. get() resolves five providers for the
 * constructor through newInstance, then resolves four more and passes them to
 * BaseViewModel_MembersInjector to set base-class fields. create and the constructor only store
 * the nine providers. Every get() call produces a new view model object.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.subaccount.data.repository.SubRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The first five providers are constructor inputs. They include HttpErrorCodeManager, which this
 * view model takes but the other two factories here do not. The last four providers serve base
 * field injection.
 */
public final class SubChangeEmailViewModle_Factory implements Factory<SubChangeEmailViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  /**
   * Context for the constructor's ctx parameter. It is distinct from contextProvider, and since
   * both are Provider<Context>, a swap would compile unnoticed.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<SubRepository> mSubRepositoryProvider;

  private final Provider<HttpErrorCodeManager> httpErrorCodeManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public SubChangeEmailViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Context> ctxProvider,
      Provider<SubRepository> mSubRepositoryProvider,
      Provider<HttpErrorCodeManager> httpErrorCodeManagerProvider,
      Provider<EventManager> eventManagerProvider, Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.ctxProvider = ctxProvider;
    this.mSubRepositoryProvider = mSubRepositoryProvider;
    this.httpErrorCodeManagerProvider = httpErrorCodeManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubChangeEmailViewModle get() {
    // Arguments follow the constructor order: userRepo, exceptionManager, ctx, mSubRepository,
    // httpErrorCodeManager.
    SubChangeEmailViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), ctxProvider.get(), mSubRepositoryProvider.get(), httpErrorCodeManagerProvider.get());
    // Base fields are set only after construction, so the constructor cannot rely on them.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Creates a factory around the given providers without reading any of them.
   */
  public static SubChangeEmailViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Context> ctxProvider,
      Provider<SubRepository> mSubRepositoryProvider,
      Provider<HttpErrorCodeManager> httpErrorCodeManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new SubChangeEmailViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, ctxProvider, mSubRepositoryProvider, httpErrorCodeManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model from resolved values without base-field injection. Callers outside get()
   * must inject those four fields themselves, for example through
   * SubChangeEmailViewModle_MembersInjector.
   */
  public static SubChangeEmailViewModle newInstance(UserRepository userRepo,
      ExceptionManager exceptionManager, Context ctx, SubRepository mSubRepository,
      HttpErrorCodeManager httpErrorCodeManager) {
    return new SubChangeEmailViewModle(userRepo, exceptionManager, ctx, mSubRepository, httpErrorCodeManager);
  }
}
