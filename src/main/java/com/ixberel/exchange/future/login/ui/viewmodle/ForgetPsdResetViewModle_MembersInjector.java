/*
 * Fills in the base view model members of an existing ForgetPsdResetViewModle: the event manager,
 * observable helper, Firebase log manager and Context. Each value is read from its Provider when
 * injectMembers runs and then passed to BaseViewModel_MembersInjector. It does not touch the five
 * constructor dependencies, which only ForgetPsdResetViewModle_Factory supplies, and it can
 * complete an instance made through newInstance.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPsdResetViewModle_MembersInjector implements MembersInjector<ForgetPsdResetViewModle> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public ForgetPsdResetViewModle_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ForgetPsdResetViewModle> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new ForgetPsdResetViewModle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  @Override
  public void injectMembers(ForgetPsdResetViewModle instance) {
    // Calling injectMembers twice on one instance overwrites each member with a new Provider
    // value, which may or may not be the same object as before.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
