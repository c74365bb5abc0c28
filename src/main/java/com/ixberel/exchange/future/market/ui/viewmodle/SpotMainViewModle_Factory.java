/*
 * Builds SpotMainViewModle objects in two stages. get calls newInstance with four constructor
 * dependencies taken from providers. It then writes four base view model fields through
 * BaseViewModel_MembersInjector. The eight providers are fixed at construction and no other state
 * is kept, so every get call returns a new view model.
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

public final class SpotMainViewModle_Factory implements Factory<SpotMainViewModle> {
  /**
   * Feeds the constructor argument ctx. This is distinct from contextProvider, which fills the
   * base class field after construction.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<MMKVUtil> mMMKVUtilProvider;

  private final Provider<MarketConfigRepository> mMarketConfigRepositoryProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * create passes its arguments to this constructor by position. Swapping ctxProvider and
   * contextProvider, which share a type, would compile and silently exchange the two Context
   * values.
   */
  public SpotMainViewModle_Factory(Provider<Context> ctxProvider,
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
  public SpotMainViewModle get() {
    // The constructor runs first, so the four setters below have an instance to write into.
    SpotMainViewModle instance = newInstance(ctxProvider.get(), mMMKVUtilProvider.get(), mMarketConfigRepositoryProvider.get(), mExceptionManagerProvider.get());
    // These fields are assigned only after the constructor has returned, so code in the
    // constructor cannot use them.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static SpotMainViewModle_Factory create(Provider<Context> ctxProvider,
      Provider<MMKVUtil> mMMKVUtilProvider,
      Provider<MarketConfigRepository> mMarketConfigRepositoryProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new SpotMainViewModle_Factory(ctxProvider, mMMKVUtilProvider, mMarketConfigRepositoryProvider, mExceptionManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs the view model from ready values and skips the base fields.
   * SpotMainViewModle_MembersInjector can set those fields afterwards.
   */
  public static SpotMainViewModle newInstance(Context ctx, MMKVUtil mMMKVUtil,
      MarketConfigRepository mMarketConfigRepository, ExceptionManager mExceptionManager) {
    return new SpotMainViewModle(ctx, mMMKVUtil, mMarketConfigRepository, mExceptionManager);
  }
}
