/*
 * Applies base-view-model field injection to an AssetOverViewModle that already exists. It stores
 * four providers and, on each injectMembers call, passes one value from each to
 * BaseViewModel_MembersInjector. It sets the same four fields in the same order as the factory's
 * get, so either route leaves the instance equally injected.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetOverViewModle_MembersInjector implements MembersInjector<AssetOverViewModle> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Provides the Context for the inherited field. The constructor's own Context argument is not
   * handled by this class.
   */
  private final Provider<Context> contextProvider;

  public AssetOverViewModle_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new injector on every call, with arguments in constructor order; nothing is cached.
   */
  public static MembersInjector<AssetOverViewModle> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AssetOverViewModle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Each provider is read exactly once per call. Any sharing of the resulting objects across
   * instances comes from provider scoping, not from this class.
   */
  @Override
  public void injectMembers(AssetOverViewModle instance) {
    // Writes happen in a fixed order. An exception from a later provider leaves the earlier fields
    // already assigned.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
