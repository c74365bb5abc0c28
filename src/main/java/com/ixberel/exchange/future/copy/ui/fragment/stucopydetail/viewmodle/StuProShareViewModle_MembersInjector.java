/*
 * Sets the four members that StuProShareViewModle inherits from its base view model on an instance
 * that already exists. The four providers are stored when the injector is built. Each
 * injectMembers call then asks every provider for a value and passes it to the matching
 * BaseViewModel_MembersInjector setter, in a fixed order. The view model's constructor plays no
 * part here.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StuProShareViewModle_MembersInjector implements MembersInjector<StuProShareViewModle> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches anew; whether two
   * instances end up sharing one object depends on how each binding is scoped.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public StuProShareViewModle_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static shortcut equal to calling the constructor; arguments are positional and keep the same
   * order as the fields.
   */
  public static MembersInjector<StuProShareViewModle> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new StuProShareViewModle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  @Override
  public void injectMembers(StuProShareViewModle instance) {
    // If a provider throws, the calls after it never run, so the instance is left with only the
    // earlier members set.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
