/*
 * Dagger factory for TradeService whose only state is the Retrofit provider. create() and the
 * constructor just store that provider, and get() resolves it and delegates to the static
 * provideTradeService, which wraps RepositoryModule.INSTANCE.provideTradeService.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.future.common.appConfig.data.remote.TradeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds TradeService from the Retrofit provider through RepositoryModule each time get() runs.
 */
public final class RepositoryModule_ProvideTradeServiceFactory implements Factory<TradeService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideTradeServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TradeService get() {
    return provideTradeService(retrofitProvider.get());
  }

  /**
   * Returns a fresh factory on each call; unlike the dependency-free UserManager factory, no
   * instance is shared.
   */
  public static RepositoryModule_ProvideTradeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideTradeServiceFactory(retrofitProvider);
  }

  public static TradeService provideTradeService(Retrofit retrofit) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTradeService(retrofit));
  }
}
