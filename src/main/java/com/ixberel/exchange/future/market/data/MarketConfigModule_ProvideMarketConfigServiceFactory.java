/*
 * Dagger factory that supplies MarketConfigService: each get() takes the Retrofit instance from
 * its provider and hands it to MarketConfigModule's provide method; create() and the static method
 * let callers build the factory or the service directly.
 */
package com.ixberel.exchange.future.market.data;

import com.ixberel.exchange.future.market.data.remote.MarketConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MarketConfigModule_ProvideMarketConfigServiceFactory implements Factory<MarketConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public MarketConfigModule_ProvideMarketConfigServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketConfigService get() {
    // The provider is read on every get(), so this factory adds no caching of its own.
    return provideMarketConfigService(retrofitProvider.get());
  }

  public static MarketConfigModule_ProvideMarketConfigServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MarketConfigModule_ProvideMarketConfigServiceFactory(retrofitProvider);
  }

  public static MarketConfigService provideMarketConfigService(
      Retrofit retrofit) {
    // A null result from the module's method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(MarketConfigModule.INSTANCE.provideMarketConfigService(retrofit));
  }
}
