/*
 * Sets the four base-view-model fields on a PortFolioDetailSetViewModle that already exists. Each
 * value is drawn from a Provider that the constructor or create() stored. Nothing is resolved when
 * the injector is built. Every injectMembers call asks each provider for a value again, so whether
 * instances are shared depends on the bindings behind those providers, not on this class.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortFolioDetailSetViewModle_MembersInjector implements MembersInjector<PortFolioDetailSetViewModle> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public PortFolioDetailSetViewModle_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point for building the injector from providers. It only stores them, so a
   * provider that cannot supply a value fails at the first injectMembers call, not here.
   */
  public static MembersInjector<PortFolioDetailSetViewModle> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PortFolioDetailSetViewModle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Each value is stored through a static helper on BaseViewModel_MembersInjector, so the base
   * class decides how the value lands in its field. If a provider's get() throws partway, the
   * fields set after that point stay as they were.
   */
  @Override
  public void injectMembers(PortFolioDetailSetViewModle instance) {
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
