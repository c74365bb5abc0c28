/*
 * Builds OrderBookViewModle objects for Dagger. The no-argument constructor runs first. Then four
 * dependencies from the stored providers are passed to BaseViewModel_MembersInjector, one call
 * each. Every get() asks each provider again, so whether two view models share an EventManager or
 * Context depends on how those bindings are scoped elsewhere.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderBookViewModle_Factory implements Factory<OrderBookViewModle> {
  /**
   * Stored once in the constructor and read only in get(), which calls it once for every view
   * model built.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public OrderBookViewModle_Factory(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderBookViewModle get() {
    // The object is fully built before any injection call below, so code in the OrderBookViewModle
    // constructor cannot yet rely on the four values set after it.
    OrderBookViewModle instance = newInstance();
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static OrderBookViewModle_Factory create(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new OrderBookViewModle_Factory(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs without any member injection, so a caller using this directly must set the four
   * base values itself.
   */
  public static OrderBookViewModle newInstance() {
    return new OrderBookViewModle();
  }
}
