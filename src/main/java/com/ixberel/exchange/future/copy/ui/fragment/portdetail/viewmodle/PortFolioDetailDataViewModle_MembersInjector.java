/*
 * Sets the inherited base ViewModel fields on an existing PortFolioDetailDataViewModle. Providers
 * are captured at construction. Each injectMembers call reads one value from each provider and
 * passes it to BaseViewModel_MembersInjector, in the same order that
 * PortFolioDetailDataViewModle_Factory.get() uses after construction.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortFolioDetailDataViewModle_MembersInjector implements MembersInjector<PortFolioDetailDataViewModle> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the four providers; none is called here.
   */
  public PortFolioDetailDataViewModle_MembersInjector(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new injector on each call and exposes it only through the MembersInjector interface.
   */
  public static MembersInjector<PortFolioDetailDataViewModle> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PortFolioDetailDataViewModle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * The fields are overwritten on every call with fresh provider results, with the event manager
   * set first and the context last.
   */
  @Override
  public void injectMembers(PortFolioDetailDataViewModle instance) {
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
