/*
 * Sets the fields SubInfoEditViewModle inherits from the base view model on an existing instance;
 * these are the same four fields that SubInfoEditViewModle_Factory.get sets after construction.
 * One provider is kept per field, and injectMembers hands each fetched value to the shared static
 * setter in BaseViewModel_MembersInjector.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubInfoEditViewModle_MembersInjector implements MembersInjector<SubInfoEditViewModle> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public SubInfoEditViewModle_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new injector on each call; the providers are captured as given and not resolved
   * until injectMembers runs.
   */
  public static MembersInjector<SubInfoEditViewModle> create(
      Provider<EventManager> eventManagerProvider, Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new SubInfoEditViewModle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  @Override
  public void injectMembers(SubInfoEditViewModle instance) {
    // Nothing here checks whether the fields were already set, so calling injectMembers twice
    // fetches from every provider again and overwrites the previous values.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
