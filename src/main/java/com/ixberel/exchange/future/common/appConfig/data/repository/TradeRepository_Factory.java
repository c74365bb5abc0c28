/*
 * Builds TradeRepository objects for Dagger's object graph from a TradeService and a UrlManager
 * supplied through providers. The constructor and create only store the providers, and nothing is
 * resolved until get is called. get then pulls one value from each provider and hands both to
 * newInstance.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.common.appConfig.data.remote.TradeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeRepository_Factory implements Factory<TradeRepository> {
  private final Provider<TradeService> mServiceProvider;

  private final Provider<UrlManager> mUrlManagerProvider;

  public TradeRepository_Factory(Provider<TradeService> mServiceProvider,
      Provider<UrlManager> mUrlManagerProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mUrlManagerProvider = mUrlManagerProvider;
  }

  @Override
  public TradeRepository get() {
    // Each call builds a fresh repository, so any sharing must come from the scope the graph puts
    // around this factory.
    return newInstance(mServiceProvider.get(), mUrlManagerProvider.get());
  }

  public static TradeRepository_Factory create(Provider<TradeService> mServiceProvider,
      Provider<UrlManager> mUrlManagerProvider) {
    return new TradeRepository_Factory(mServiceProvider, mUrlManagerProvider);
  }

  public static TradeRepository newInstance(TradeService mService, UrlManager mUrlManager) {
    return new TradeRepository(mService, mUrlManager);
  }
}
