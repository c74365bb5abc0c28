/*
 * Builds KolInpuSelectUidViewModle with its argument-free constructor, then fills the four fields
 * it inherits from the base view model. The factory keeps the four providers and calls each of
 * them on every get(), so each get() returns a new instance.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KolInpuSelectUidViewModle_Factory implements Factory<KolInpuSelectUidViewModle> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only base-class dependencies are stored, because the view model's constructor takes none.
   */
  public KolInpuSelectUidViewModle_Factory(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KolInpuSelectUidViewModle get() {
    // Construction comes first, so the constructor runs before any of the four base fields is set
    // and cannot use them.
    KolInpuSelectUidViewModle instance = newInstance();
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static KolInpuSelectUidViewModle_Factory create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new KolInpuSelectUidViewModle_Factory(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Returns a bare instance without the base fields; a caller outside get() must inject them
   * itself, for example with KolInpuSelectUidViewModle_MembersInjector.
   */
  public static KolInpuSelectUidViewModle newInstance() {
    return new KolInpuSelectUidViewModle();
  }
}
