/*
 * Fills the seven injected fields of a FloatMarketService. The constructor and create only keep
 * one Provider per field. injectMembers later calls get() on each provider and passes the result
 * to the matching public static setter. Each setter assigns one field directly, so a caller can
 * also set a single field without building this injector.
 */
package com.ixberel.exchange.future.widget;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FloatMarketService_MembersInjector implements MembersInjector<FloatMarketService> {
  private final Provider<MMKVManager> mMMKVManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<StringsManager> mStringsManagerProvider;

  private final Provider<MarketRepository> mMarketRepositoryProvider;

  private final Provider<WebSocketManager> mWebSocketManagerProvider;

  private final Provider<EventManager> mEventManagerProvider;

  /**
   * The seven parameter types all differ, so a misordered call fails to compile rather than
   * crossing values between fields.
   */
  public FloatMarketService_MembersInjector(Provider<MMKVManager> mMMKVManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider,
      Provider<WebSocketManager> mWebSocketManagerProvider,
      Provider<EventManager> mEventManagerProvider) {
    this.mMMKVManagerProvider = mMMKVManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mStringsManagerProvider = mStringsManagerProvider;
    this.mMarketRepositoryProvider = mMarketRepositoryProvider;
    this.mWebSocketManagerProvider = mWebSocketManagerProvider;
    this.mEventManagerProvider = mEventManagerProvider;
  }

  /**
   * Thin factory over the constructor. Providers are stored as given, so a null one surfaces only
   * as an exception from get() during injectMembers.
   */
  public static MembersInjector<FloatMarketService> create(
      Provider<MMKVManager> mMMKVManagerProvider, Provider<ObservableHelper> observableHelperProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider,
      Provider<WebSocketManager> mWebSocketManagerProvider,
      Provider<EventManager> mEventManagerProvider) {
    return new FloatMarketService_MembersInjector(mMMKVManagerProvider, observableHelperProvider, mMarketManagerProvider, mStringsManagerProvider, mMarketRepositoryProvider, mWebSocketManagerProvider, mEventManagerProvider);
  }

  @Override
  public void injectMembers(FloatMarketService instance) {
    injectMMMKVManager(instance, mMMKVManagerProvider.get());
    injectObservableHelper(instance, observableHelperProvider.get());
    injectMMarketManager(instance, mMarketManagerProvider.get());
    injectMStringsManager(instance, mStringsManagerProvider.get());
    injectMMarketRepository(instance, mMarketRepositoryProvider.get());
    injectMWebSocketManager(instance, mWebSocketManagerProvider.get());
    injectMEventManager(instance, mEventManagerProvider.get());
  }

  /**
   * Setters assign with no null check, so a null value is stored as is. The fields must be
   * non-private for this package to reach them.
   */
  public static void injectMMMKVManager(FloatMarketService instance, MMKVManager mMMKVManager) {
    instance.mMMKVManager = mMMKVManager;
  }

  public static void injectObservableHelper(FloatMarketService instance,
      ObservableHelper observableHelper) {
    instance.observableHelper = observableHelper;
  }

  public static void injectMMarketManager(FloatMarketService instance,
      MarketManager mMarketManager) {
    instance.mMarketManager = mMarketManager;
  }

  public static void injectMStringsManager(FloatMarketService instance,
      StringsManager mStringsManager) {
    instance.mStringsManager = mStringsManager;
  }

  public static void injectMMarketRepository(FloatMarketService instance,
      MarketRepository mMarketRepository) {
    instance.mMarketRepository = mMarketRepository;
  }

  public static void injectMWebSocketManager(FloatMarketService instance,
      WebSocketManager mWebSocketManager) {
    instance.mWebSocketManager = mWebSocketManager;
  }

  /**
   * Final setter; injectMembers calls it last, after the web socket manager field is set.
   */
  public static void injectMEventManager(FloatMarketService instance, EventManager mEventManager) {
    instance.mEventManager = mEventManager;
  }
}
