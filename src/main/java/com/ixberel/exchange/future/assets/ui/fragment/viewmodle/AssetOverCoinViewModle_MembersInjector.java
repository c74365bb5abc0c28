/*
 * Fills the base-view-model fields of an already existing AssetOverCoinViewModle by handing values
 * to BaseViewModel_MembersInjector. Four providers are stored at construction, and each is queried
 * only when injectMembers runs. Because nothing is cached, every injection pulls fresh values from
 * the providers.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetOverCoinViewModle_MembersInjector implements MembersInjector<AssetOverCoinViewModle> {
  /**
   * Each field here backs exactly one write in injectMembers. The Context provider feeds the
   * inherited context field, not a constructor argument.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public AssetOverCoinViewModle_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new injector on every call and does no caching. The parameters are in the same order
   * as the constructor.
   */
  public static MembersInjector<AssetOverCoinViewModle> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AssetOverCoinViewModle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Calls each provider's get exactly once per invocation. Whether the instance receives a shared
   * or a fresh object therefore depends on how that provider is scoped. Values are handed on
   * without any null check here.
   */
  @Override
  public void injectMembers(AssetOverCoinViewModle instance) {
    // The write order is event manager, observable helper, firebase log manager, then context. If
    // a provider throws, the earlier fields stay set and the later ones stay unset.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
