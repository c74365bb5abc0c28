package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.future.common.market.data.remote.MarketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds MarketService from the Retrofit provider through RepositoryModule. Retrofit is looked up
 * again on each get().
 */
public final class RepositoryModule_ProvideMarketService$app_orangexReleaseFactory implements Factory<MarketService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideMarketService$app_orangexReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketService get() {
    return provideMarketService$app_orangexRelease(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideMarketService$app_orangexReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideMarketService$app_orangexReleaseFactory(retrofitProvider);
  }

  public static MarketService provideMarketService$app_orangexRelease(Retrofit retrofit) {
    // Throws NullPointerException on a null module result. The call depends on the method name
    // carrying the $app_orangexRelease suffix.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMarketService$app_orangexRelease(retrofit));
  }
}
