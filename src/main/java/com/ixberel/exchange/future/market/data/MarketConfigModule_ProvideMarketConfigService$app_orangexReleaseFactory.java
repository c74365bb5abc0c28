package com.ixberel.exchange.future.market.data;

import com.ixberel.exchange.future.market.data.remote.MarketConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MarketConfigModule_ProvideMarketConfigService$app_orangexReleaseFactory implements Factory<MarketConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public MarketConfigModule_ProvideMarketConfigService$app_orangexReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is fetched anew on each get(). This factory keeps no cached service.
   */
  @Override
  public MarketConfigService get() {
    return provideMarketConfigService$app_orangexRelease(retrofitProvider.get());
  }

  public static MarketConfigModule_ProvideMarketConfigService$app_orangexReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MarketConfigModule_ProvideMarketConfigService$app_orangexReleaseFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a null service never reaches an
   * injection site.
   */
  public static MarketConfigService provideMarketConfigService$app_orangexRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MarketConfigModule.INSTANCE.provideMarketConfigService$app_orangexRelease(retrofit));
  }
}
