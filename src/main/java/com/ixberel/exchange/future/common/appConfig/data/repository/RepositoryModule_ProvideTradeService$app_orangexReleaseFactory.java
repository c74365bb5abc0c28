package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.future.common.appConfig.data.remote.TradeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds TradeService from the Retrofit provider through RepositoryModule each time get() runs.
 */
public final class RepositoryModule_ProvideTradeService$app_orangexReleaseFactory implements Factory<TradeService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideTradeService$app_orangexReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TradeService get() {
    return provideTradeService$app_orangexRelease(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideTradeService$app_orangexReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideTradeService$app_orangexReleaseFactory(retrofitProvider);
  }

  public static TradeService provideTradeService$app_orangexRelease(Retrofit retrofit) {
    // A null module result throws NullPointerException. The call must use the name carrying the
    // $app_orangexRelease suffix.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTradeService$app_orangexRelease(retrofit));
  }
}
