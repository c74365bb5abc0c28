/*
 * Fills the base view model fields of a TrustedeviceDetailViewModel that has already been built.
 * Four providers are kept from construction. Each injectMembers call asks every provider for a
 * value and hands it to the matching static setter on BaseViewModel_MembersInjector. Building the
 * object and filling its fields are separate steps, so injectMembers must run before the view
 * model uses its event manager, observable helper, logging manager or context.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustedeviceDetailViewModel_MembersInjector implements MembersInjector<TrustedeviceDetailViewModel> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * The providers are stored as given and not queried yet, so nothing is resolved until
   * injectMembers runs.
   */
  public TrustedeviceDetailViewModel_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TrustedeviceDetailViewModel> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new TrustedeviceDetailViewModel_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  @Override
  public void injectMembers(TrustedeviceDetailViewModel instance) {
    // Each injection calls get again, so two view models get the same EventManager only if the
    // provider's binding hands out one shared object.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    // The field for FireBaseLogManager is written through injectMFireBase, the setter named after
    // that field on the base view model.
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
