/*
 * Builds SpotChildViewModle objects for Dagger in two stages. get() calls the four-argument
 * constructor with a Context, MMKVUtil, MarketConfigRepository and ExceptionManager from their
 * providers. It then passes an event manager, observable helper, log manager and a second Context
 * through BaseViewModel_MembersInjector. Each of the eight providers is asked again on every
 * get(), so sharing between instances follows the scoping of those bindings.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.market.data.repository.MarketConfigRepository;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotChildViewModle_Factory implements Factory<SpotChildViewModle> {
  /**
   * Supplies the constructor's Context. The separate contextProvider is read only for the
   * base-class injection, so one get() fetches a Context twice.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<MMKVUtil> mMMKVUtilProvider;

  private final Provider<MarketConfigRepository> mMarketConfigRepositoryProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public SpotChildViewModle_Factory(Provider<Context> ctxProvider,
      Provider<MMKVUtil> mMMKVUtilProvider,
      Provider<MarketConfigRepository> mMarketConfigRepositoryProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.ctxProvider = ctxProvider;
    this.mMMKVUtilProvider = mMMKVUtilProvider;
    this.mMarketConfigRepositoryProvider = mMarketConfigRepositoryProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpotChildViewModle get() {
    // Arguments are evaluated in parameter order. An exception from any provider stops
    // construction before the injection calls run.
    SpotChildViewModle instance = newInstance(ctxProvider.get(), mMMKVUtilProvider.get(), mMarketConfigRepositoryProvider.get(), mExceptionManagerProvider.get());
    // The constructor has already returned by this point, so SpotChildViewModle cannot use these
    // four values during its own construction.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Parameters must follow the constructor's order. Because ctxProvider and contextProvider share
   * a type, swapping them compiles but exchanges the two Context uses.
   */
  public static SpotChildViewModle_Factory create(Provider<Context> ctxProvider,
      Provider<MMKVUtil> mMMKVUtilProvider,
      Provider<MarketConfigRepository> mMarketConfigRepositoryProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new SpotChildViewModle_Factory(ctxProvider, mMMKVUtilProvider, mMarketConfigRepositoryProvider, mExceptionManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs with only the four constructor arguments. It does no member injection, so the base
   * values stay unset unless the caller supplies them.
   */
  public static SpotChildViewModle newInstance(Context ctx, MMKVUtil mMMKVUtil,
      MarketConfigRepository mMarketConfigRepository, ExceptionManager mExceptionManager) {
    return new SpotChildViewModle(ctx, mMMKVUtil, mMarketConfigRepository, mExceptionManager);
  }
}
