/*
 * Produces MarketSkeletonViewModel, whose constructor takes no arguments, so its only dependencies
 * are the four base-class fields set right after construction. get returns a new instance on every
 * call. newInstance gives the bare object with those fields left as construction left them.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketSkeletonViewModel_Factory implements Factory<MarketSkeletonViewModel> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holds only the base-field providers because the view model's constructor needs nothing else.
   * Adding constructor parameters would require new providers both here and in create.
   */
  public MarketSkeletonViewModel_Factory(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MarketSkeletonViewModel get() {
    MarketSkeletonViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static MarketSkeletonViewModel_Factory create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new MarketSkeletonViewModel_Factory(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  public static MarketSkeletonViewModel newInstance() {
    return new MarketSkeletonViewModel();
  }
}
