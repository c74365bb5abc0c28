/*
 * Builds AssetSkeletonViewModel instances. get first constructs one through the no-argument
 * newInstance, then sets its four base-class fields from the EventManager, ObservableHelper,
 * FireBaseLogManager and Context providers. Every get call produces a separate view model and asks
 * each provider again, so each instance costs four provider lookups.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetSkeletonViewModel_Factory implements Factory<AssetSkeletonViewModel> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public AssetSkeletonViewModel_Factory(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetSkeletonViewModel get() {
    // Construction comes before injection, so the view model's constructor runs while the
    // base-class fields are still unset and must not depend on them.
    AssetSkeletonViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AssetSkeletonViewModel_Factory create(
      Provider<EventManager> eventManagerProvider, Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AssetSkeletonViewModel_Factory(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Can also be called on its own to create a bare instance, but an object made this way has all
   * four base-class fields left unset.
   */
  public static AssetSkeletonViewModel newInstance() {
    return new AssetSkeletonViewModel();
  }
}
