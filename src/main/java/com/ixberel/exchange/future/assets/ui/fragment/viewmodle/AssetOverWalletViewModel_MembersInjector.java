/*
 * Sets the inherited base-view-model fields on an existing AssetOverWalletViewModel. Four
 * providers are kept from construction, and each injectMembers call takes one value from each and
 * passes it to BaseViewModel_MembersInjector. The same four fields are set in the same order as
 * the factory's get, so both paths give the same result.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetOverWalletViewModel_MembersInjector implements MembersInjector<AssetOverWalletViewModel> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Supplies the Context written into the base field, which is separate from the Context the
   * constructor takes.
   */
  private final Provider<Context> contextProvider;

  public AssetOverWalletViewModel_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a fresh injector each time, with parameters in constructor order; nothing is reused.
   */
  public static MembersInjector<AssetOverWalletViewModel> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AssetOverWalletViewModel_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Each provider's get runs once per call. Sharing between instances depends only on how that
   * provider is scoped.
   */
  @Override
  public void injectMembers(AssetOverWalletViewModel instance) {
    // The order is fixed. If a later provider throws, the fields written before it remain set
    // while the rest stay empty.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
