/*
 * Sets the four base view model members on a SafeSetViewModel that already exists. One provider is
 * held for each dependency. injectMembers takes a value from each provider and passes it, together
 * with the instance, to the matching static helper on BaseViewModel_MembersInjector. The class
 * does not construct the view model itself.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeSetViewModel_MembersInjector implements MembersInjector<SafeSetViewModel> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * The providers are only stored here. No dependency is resolved until injectMembers runs.
   */
  public SafeSetViewModel_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static route to the constructor, passing the four providers through in the same order.
   */
  public static MembersInjector<SafeSetViewModel> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new SafeSetViewModel_MembersInjector(eventManagerProvider,
        observableHelperProvider,
        mFireBaseProvider,
        contextProvider);
  }

  /**
   * Every call invokes get() once on each provider, so the scope of each binding decides whether
   * the instance receives a fresh or a shared object. The helpers run in a fixed order: event
   * manager, observable helper, FireBaseLogManager, then context.
   */
  @Override
  public void injectMembers(SafeSetViewModel instance) {
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
