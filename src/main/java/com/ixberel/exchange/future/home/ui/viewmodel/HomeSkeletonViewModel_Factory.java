/*
 * Builds HomeSkeletonViewModel objects. get calls the no-argument constructor through newInstance,
 * then sets the four base view-model members from the stored providers. create and the constructor
 * only keep the providers, so each get call builds a new view model and pulls fresh values from
 * every provider.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSkeletonViewModel_Factory implements Factory<HomeSkeletonViewModel> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public HomeSkeletonViewModel_Factory(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The instance is created before any member is set, so the view model's constructor runs before
   * this factory has handed over any of the four values. The setting order matches
   * HomeSkeletonViewModel_MembersInjector: event manager, observable helper, logging manager,
   * context.
   */
  @Override
  public HomeSkeletonViewModel get() {
    HomeSkeletonViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static HomeSkeletonViewModel_Factory create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new HomeSkeletonViewModel_Factory(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Returns a bare view model with none of the base members set; get adds them afterwards.
   */
  public static HomeSkeletonViewModel newInstance() {
    return new HomeSkeletonViewModel();
  }
}
