/*
 * Builds NewCurrencyViewModle objects for the dependency graph. get() takes a Context from
 * ctxProvider to call the constructor, then sets four members declared in the base view model
 * through BaseViewModel_MembersInjector. The five providers are fixed when the factory is built
 * and are asked again on every get(), so each call returns a separate instance built from freshly
 * requested dependencies.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCurrencyViewModle_Factory implements Factory<NewCurrencyViewModle> {
  /**
   * Supplies the Context passed to the constructor. contextProvider, further down, supplies a
   * separate Context that is written into the base member after construction.
   */
  private final Provider<android.content.Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public NewCurrencyViewModle_Factory(Provider<android.content.Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewCurrencyViewModle get() {
    // Construction happens first and the four injections follow, so those members are still unset
    // while the constructor body runs and must not be used there.
    NewCurrencyViewModle instance = newInstance(ctxProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NewCurrencyViewModle_Factory create(Provider<android.content.Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new NewCurrencyViewModle_Factory(ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  public static NewCurrencyViewModle newInstance(Context ctx) {
    return new NewCurrencyViewModle(ctx);
  }
}
