/*
 * Supplies TradeRepository by passing a TradeService and a UrlManager, resolved from stored
 * providers on each get call, to RepositoryModule.INSTANCE.provideTradeRepository. The static
 * method can also be called directly when both dependencies are in hand.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.common.appConfig.data.remote.TradeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTradeRepositoryFactory implements Factory<TradeRepository> {
  private final Provider<TradeService> mServiceProvider;

  private final Provider<UrlManager> mUrlManagerProvider;

  public RepositoryModule_ProvideTradeRepositoryFactory(Provider<TradeService> mServiceProvider,
      Provider<UrlManager> mUrlManagerProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mUrlManagerProvider = mUrlManagerProvider;
  }

  @Override
  public TradeRepository get() {
    // Both providers are asked again on every call, service first, so any reuse of the repository
    // depends on the module or the providers.
    return provideTradeRepository(mServiceProvider.get(), mUrlManagerProvider.get());
  }

  public static RepositoryModule_ProvideTradeRepositoryFactory create(
      Provider<TradeService> mServiceProvider, Provider<UrlManager> mUrlManagerProvider) {
    return new RepositoryModule_ProvideTradeRepositoryFactory(mServiceProvider, mUrlManagerProvider);
  }

  public static TradeRepository provideTradeRepository(TradeService mService,
      UrlManager mUrlManager) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTradeRepository(mService, mUrlManager));
  }
}
