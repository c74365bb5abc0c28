/*
 * Injects the four inherited fields into a PortFolioDetailHistoryViewModle built by some other
 * path. It runs the same setter calls that PortFolioDetailHistoryViewModle_Factory.get() makes
 * after construction, in the same order. The four providers are fixed in the constructor or in
 * create(), and nothing else is stored, so one injector can serve many instances.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortFolioDetailHistoryViewModle_MembersInjector implements MembersInjector<PortFolioDetailHistoryViewModle> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public PortFolioDetailHistoryViewModle_MembersInjector(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PortFolioDetailHistoryViewModle> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PortFolioDetailHistoryViewModle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * The instance must already exist, and any earlier values in these fields are overwritten. Each
   * call fetches fresh values from the providers. If one provider throws, the setters after it are
   * skipped and the instance is left partly injected.
   */
  @Override
  public void injectMembers(PortFolioDetailHistoryViewModle instance) {
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
