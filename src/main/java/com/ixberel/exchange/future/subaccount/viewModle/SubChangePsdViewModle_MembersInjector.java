/*
 * Sets the four fields that SubChangePsdViewModle inherits from the base view model on an instance
 * that already exists. The four providers are stored at construction and read only inside
 * injectMembers. That method passes each fetched value to the matching static setter in
 * BaseViewModel_MembersInjector.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubChangePsdViewModle_MembersInjector implements MembersInjector<SubChangePsdViewModle> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public SubChangePsdViewModle_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Works the same as the constructor and adds no caching, so each call returns a separate
   * injector over the same providers.
   */
  public static MembersInjector<SubChangePsdViewModle> create(
      Provider<EventManager> eventManagerProvider, Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new SubChangePsdViewModle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  @Override
  public void injectMembers(SubChangePsdViewModle instance) {
    // Each injectMembers call invokes get() on all four providers, so whether the instance
    // receives a shared or a new object depends on how each binding is scoped.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
