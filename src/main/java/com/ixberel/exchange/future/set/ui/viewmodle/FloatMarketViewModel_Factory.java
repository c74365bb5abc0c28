/*
 * Builds FloatMarketViewModel objects for the Dagger graph. The constructor stores seven
 * providers. get() pulls an MMKVManager, a Context and a MarketManager to call the view model's
 * constructor through newInstance. It then pulls four more values and hands each one, with the new
 * instance, to the BaseViewModel_MembersInjector helpers. create() is the static way to build the
 * factory from its providers, and newInstance() builds the view model from ready values without
 * that second step.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FloatMarketViewModel_Factory implements Factory<FloatMarketViewModel> {
  private final Provider<MMKVManager> mmkvManagerProvider;

  /**
   * Context passed to the view model's constructor. It is held apart from contextProvider, which
   * feeds the base-class injection step, so the two can be bound to different Context objects or
   * to the same one.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public FloatMarketViewModel_Factory(Provider<MMKVManager> mmkvManagerProvider,
      Provider<Context> ctxProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mmkvManagerProvider = mmkvManagerProvider;
    this.ctxProvider = ctxProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FloatMarketViewModel get() {
    // Construction happens first, and the four member values are handed over only afterwards, so
    // the constructor runs before any of them is passed in. Each call to get() creates a new view
    // model and asks every provider for a value again.
    FloatMarketViewModel instance = newInstance(mmkvManagerProvider.get(), ctxProvider.get(), mMarketManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static FloatMarketViewModel_Factory create(Provider<MMKVManager> mmkvManagerProvider,
      Provider<Context> ctxProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    // Arguments go to the constructor in the same order as its parameters; swapping the two
    // Context providers would still compile, because both have the same type.
    return new FloatMarketViewModel_Factory(mmkvManagerProvider, ctxProvider, mMarketManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Uses only the three constructor values, so a view model built this way skips the four
   * BaseViewModel_MembersInjector calls that get() makes.
   */
  public static FloatMarketViewModel newInstance(MMKVManager mmkvManager, Context ctx,
      MarketManager mMarketManager) {
    return new FloatMarketViewModel(mmkvManager, ctx, mMarketManager);
  }
}
