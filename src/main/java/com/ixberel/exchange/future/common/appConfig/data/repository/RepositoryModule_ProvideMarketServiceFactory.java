/*
 * Dagger factory for MarketService. Each get() takes Retrofit from the provider and passes it to
 * RepositoryModule's provideMarketService, with a null check on the result.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.future.common.market.data.remote.MarketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideMarketServiceFactory implements Factory<MarketService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideMarketServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketService get() {
    // Every call reaches both the provider and the module method; nothing is stored.
    return provideMarketService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideMarketServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // The provider is only saved here and is first used by get().
    return new RepositoryModule_ProvideMarketServiceFactory(retrofitProvider);
  }

  public static MarketService provideMarketService(Retrofit retrofit) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMarketService(retrofit));
  }
}
