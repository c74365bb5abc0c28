/*
 * Supplies a MarketConfigApi by taking a Retrofit instance from a provider on each get() and
 * passing it to the module's provideMarketConfigService, then returning what the module produces.
 * The static create() wraps a module and a provider in a new factory. The static provide method
 * can also be called directly with a ready Retrofit. Nothing is cached here, so each get() asks
 * the module again.
 */
package com.ixberel.exchange.future.market.data;

import com.ixberel.exchange.future.market.data.remote.MarketConfigApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose get() is declared to supply MarketConfigApi.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketConfigServiceModule_ProvideMarketConfigServiceFactory implements Factory<MarketConfigApi> {
  private final MarketConfigServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MarketConfigServiceModule_ProvideMarketConfigServiceFactory(MarketConfigServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketConfigApi get() {
    return provideMarketConfigService(module, retrofitProvider.get());
  }

  public static MarketConfigServiceModule_ProvideMarketConfigServiceFactory create(MarketConfigServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new MarketConfigServiceModule_ProvideMarketConfigServiceFactory(module, retrofitProvider);
  }

  public static MarketConfigApi provideMarketConfigService(MarketConfigServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketConfigService(retrofit));
  }
}
