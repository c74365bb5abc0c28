/*
 * Fills the four base-class members of an AntiCodeCreateViewModle that already exists, without
 * constructing it. injectMembers pulls one value from each stored provider and passes it to
 * BaseViewModel_MembersInjector, in the same order the factory's get() uses. The constructor-only
 * dependencies, UserRepository and ExceptionManager, are not touched here.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AntiCodeCreateViewModle_MembersInjector implements MembersInjector<AntiCodeCreateViewModle> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public AntiCodeCreateViewModle_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new injector on each call; the providers are held, not resolved, until injectMembers
   * runs.
   */
  public static MembersInjector<AntiCodeCreateViewModle> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AntiCodeCreateViewModle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  @Override
  public void injectMembers(AntiCodeCreateViewModle instance) {
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
