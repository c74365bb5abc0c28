/*
 * Builds OtpCancelViewMdole objects for Dagger in two stages. First the user repository and
 * exception manager go into the constructor. Then the four base-view-model dependencies (event
 * manager, observable helper, log manager and context) are set on the finished object through
 * BaseViewModel_MembersInjector. The six providers are kept from construction on and queried again
 * on every get(), so whether two view models share a dependency depends on each provider's own
 * scoping.
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpCancelViewMdole_Factory implements Factory<OtpCancelViewMdole> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public OtpCancelViewMdole_Factory(Provider<UserRepository> mUserRepoProvider,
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
  public OtpCancelViewMdole get() {
    // Constructor arguments come first. The base-class fields below can only be set on an object
    // that already exists, so nothing they supply is in place while the view model's constructor
    // runs.
    OtpCancelViewMdole instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get());
    // Each of the four base fields is filled from its own provider, with one provider get() per
    // field for every view model built.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers. No provider is asked for a value until get() is called on the
   * returned factory.
   */
  public static OtpCancelViewMdole_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new OtpCancelViewMdole_Factory(mUserRepoProvider, exceptionManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * This is a bare constructor call with no field injection. An object made here lacks the four
   * base fields unless they are injected separately.
   */
  public static OtpCancelViewMdole newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager) {
    return new OtpCancelViewMdole(mUserRepo, exceptionManager);
  }
}
