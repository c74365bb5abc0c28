/*
 * Builds MarketConfigRepository instances for Dagger from two providers, a MarketConfigService and
 * a UrlManager. get() draws one value from each provider on every call and hands both to
 * newInstance, which always constructs a new repository. create is a static shortcut to the
 * constructor, and newInstance lets a caller build the repository directly from values it already
 * holds.
 */
package com.ixberel.exchange.future.market.data.repository;

import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.market.data.remote.MarketConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketConfigRepository_Factory implements Factory<MarketConfigRepository> {
  private final Provider<MarketConfigService> mServiceProvider;

  private final Provider<UrlManager> mUrlManagerProvider;

  public MarketConfigRepository_Factory(Provider<MarketConfigService> mServiceProvider,
      Provider<UrlManager> mUrlManagerProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mUrlManagerProvider = mUrlManagerProvider;
  }

  @Override
  public MarketConfigRepository get() {
    return newInstance(mServiceProvider.get(), mUrlManagerProvider.get());
  }

  public static MarketConfigRepository_Factory create(
      Provider<MarketConfigService> mServiceProvider, Provider<UrlManager> mUrlManagerProvider) {
    return new MarketConfigRepository_Factory(mServiceProvider, mUrlManagerProvider);
  }

  public static MarketConfigRepository newInstance(MarketConfigService mService,
      UrlManager mUrlManager) {
    return new MarketConfigRepository(mService, mUrlManager);
  }
}
