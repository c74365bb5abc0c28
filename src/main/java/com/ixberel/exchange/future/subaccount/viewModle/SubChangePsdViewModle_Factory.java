/*
 * Builds the sub-account change-password view model for Dagger. get() resolves five constructor
 * inputs through newInstance, then four base-class fields through BaseViewModel_MembersInjector.
 * The public constructor and create only store the nine providers. Each get() call creates a fresh
 * view model object with new.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.subaccount.data.repository.SubRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The constructor inputs here differ from the change-email factory's: StringsManager is included
 * and HttpErrorCodeManager is not. The last four providers serve base-class injection.
 */
public final class SubChangePsdViewModle_Factory implements Factory<SubChangePsdViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  /**
   * Context for the constructor's ctx parameter, separate from contextProvider, which is used for
   * base injection. Both share a type, so a swap would still compile.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<SubRepository> mSubRepositoryProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public SubChangePsdViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<Context> ctxProvider,
      Provider<SubRepository> mSubRepositoryProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.ctxProvider = ctxProvider;
    this.mSubRepositoryProvider = mSubRepositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubChangePsdViewModle get() {
    // Argument order is userRepo, exceptionManager, stringManager, ctx, mSubRepository, matching
    // the constructor. Here ctx comes fourth, after StringsManager, whereas in the other two
    // factories it is third.
    SubChangePsdViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mStringManagerProvider.get(), ctxProvider.get(), mSubRepositoryProvider.get());
    // Base fields are injected after the constructor finishes, so they are unset during
    // construction.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without resolving any of them.
   */
  public static SubChangePsdViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<Context> ctxProvider,
      Provider<SubRepository> mSubRepositoryProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new SubChangePsdViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mStringManagerProvider, ctxProvider, mSubRepositoryProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Creates the view model without base-field injection. The four base fields stay unset unless a
   * caller injects them separately.
   */
  public static SubChangePsdViewModle newInstance(UserRepository userRepo,
      ExceptionManager exceptionManager, StringsManager stringManager, Context ctx,
      SubRepository mSubRepository) {
    return new SubChangePsdViewModle(userRepo, exceptionManager, stringManager, ctx, mSubRepository);
  }
}
