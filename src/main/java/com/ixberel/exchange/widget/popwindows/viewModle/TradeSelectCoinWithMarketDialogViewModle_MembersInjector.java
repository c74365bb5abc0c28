/*
 * Fills the four base-class fields of a TradeSelectCoinWithMarketDialogViewModle that has already
 * been constructed: the event manager, observable helper, mFireBase and context. create() stores
 * the providers, and injectMembers() resolves each one at call time and passes the value to
 * BaseViewModel_MembersInjector. The factory's get() makes the same four calls inline rather than
 * going through this class, so a change to the injected base fields has to be mirrored in both
 * places.
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeSelectCoinWithMarketDialogViewModle_MembersInjector implements MembersInjector<TradeSelectCoinWithMarketDialogViewModle> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only keeps the providers, and nothing is resolved here. Their order must match create() and
   * the assignments that follow.
   */
  public TradeSelectCoinWithMarketDialogViewModle_MembersInjector(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface type, so callers depend only on
   * injectMembers().
   */
  public static MembersInjector<TradeSelectCoinWithMarketDialogViewModle> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new TradeSelectCoinWithMarketDialogViewModle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Every call asks each provider for a value again. Calling this twice on the same instance
   * overwrites all four fields with whatever the providers return the second time. The calls are
   * made in the same order as in the factory's get().
   */
  @Override
  public void injectMembers(TradeSelectCoinWithMarketDialogViewModle instance) {
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
