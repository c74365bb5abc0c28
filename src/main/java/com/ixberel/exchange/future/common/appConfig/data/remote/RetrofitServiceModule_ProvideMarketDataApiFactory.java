/*
 * Hands MarketDataApi to Dagger. Each get asks retrofitProvider for a Retrofit and passes it, with
 * the stored module, to the static provideMarketDataApi. That method rejects a null module result
 * with a NullPointerException from checkNotNullFromProvides. The empty ScopeMetadata means no
 * caching, so every request reruns the module method.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote;

import com.ixberel.exchange.future.common.market.data.remote.MarketDataApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for RetrofitServiceModule.provideMarketDataApi; a new MarketDataApi proxy per get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitServiceModule_ProvideMarketDataApiFactory implements Factory<MarketDataApi> {
  /**
   * Keeps the module object handed to create, since provideMarketDataApi is an instance method of
   * RetrofitServiceModule.
   */
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideMarketDataApiFactory(RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketDataApi get() {
    return provideMarketDataApi(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideMarketDataApiFactory create(RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideMarketDataApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so the API can be built from a module and a Retrofit already at hand, bypassing the
   * factory.
   */
  public static MarketDataApi provideMarketDataApi(RetrofitServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketDataApi(retrofit));
  }
}
