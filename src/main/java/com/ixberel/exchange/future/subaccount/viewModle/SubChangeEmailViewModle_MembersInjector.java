/*
 * Sets the four base view model fields on an already built change-email view model. It reads each
 * stored provider once per injectMembers call and passes the values to
 * BaseViewModel_MembersInjector. The set and order of calls match those in
 * SubChangeEmailViewModle_Factory.get(), so a change to the base class's injected fields affects
 * both places.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubChangeEmailViewModle_MembersInjector implements MembersInjector<SubChangeEmailViewModle> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers only; resolving them is deferred to injectMembers.
   */
  public SubChangeEmailViewModle_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider, Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns the injector under its
   * MembersInjector interface.
   */
  public static MembersInjector<SubChangeEmailViewModle> create(
      Provider<EventManager> eventManagerProvider, Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new SubChangeEmailViewModle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Providers are read on every call, so a second call on the same instance can overwrite the
   * fields with different objects where a binding is unscoped.
   */
  @Override
  public void injectMembers(SubChangeEmailViewModle instance) {
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
