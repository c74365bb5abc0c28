/*
 * Sets the four base-class members of a KycStepTwoViewModel that already exists. Each value is
 * pulled from its provider and passed to BaseViewModel_MembersInjector. This repeats the member
 * step that KycStepTwoViewModel_Factory.get runs after construction, and it can be used on an
 * instance made some other way.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KycStepTwoViewModel_MembersInjector implements MembersInjector<KycStepTwoViewModel> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers only; none is read until injectMembers.
   */
  public KycStepTwoViewModel_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, passing the providers in
   * constructor order.
   */
  public static MembersInjector<KycStepTwoViewModel> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new KycStepTwoViewModel_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  @Override
  public void injectMembers(KycStepTwoViewModel instance) {
    // Each call reads all four providers again and overwrites the members in a fixed order: event
    // manager, observable helper, Firebase logger, context. A second call therefore replaces the
    // earlier values.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
