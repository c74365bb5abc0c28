/*
 * Creates MarketRepository objects from a MarketService, a UrlManager and a MarketWebSocketTool
 * obtained through providers. The factory only stores the providers. Each call to get resolves
 * them in constructor order and forwards the results to newInstance.
 */
package com.ixberel.exchange.future.common.market.data.repository;

import com.ixberel.exchange.common.websocket.MarketWebSocketTool;
import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.common.market.data.remote.MarketService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketRepository_Factory implements Factory<MarketRepository> {
  private final Provider<MarketService> mServiceProvider;

  private final Provider<UrlManager> mUrlManagerProvider;

  private final Provider<MarketWebSocketTool> mMarketWebSocketToolProvider;

  public MarketRepository_Factory(Provider<MarketService> mServiceProvider,
      Provider<UrlManager> mUrlManagerProvider,
      Provider<MarketWebSocketTool> mMarketWebSocketToolProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mUrlManagerProvider = mUrlManagerProvider;
    this.mMarketWebSocketToolProvider = mMarketWebSocketToolProvider;
  }

  @Override
  public MarketRepository get() {
    // Nothing is cached here: two get calls yield two repositories, each holding whatever socket
    // tool the provider returns at that moment. A shared socket tool therefore needs a scoped
    // binding for MarketWebSocketTool.
    return newInstance(mServiceProvider.get(), mUrlManagerProvider.get(), mMarketWebSocketToolProvider.get());
  }

  public static MarketRepository_Factory create(Provider<MarketService> mServiceProvider,
      Provider<UrlManager> mUrlManagerProvider,
      Provider<MarketWebSocketTool> mMarketWebSocketToolProvider) {
    return new MarketRepository_Factory(mServiceProvider, mUrlManagerProvider, mMarketWebSocketToolProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order as the fields.
   */
  public static MarketRepository newInstance(MarketService mService, UrlManager mUrlManager,
      MarketWebSocketTool mMarketWebSocketTool) {
    return new MarketRepository(mService, mUrlManager, mMarketWebSocketTool);
  }
}
