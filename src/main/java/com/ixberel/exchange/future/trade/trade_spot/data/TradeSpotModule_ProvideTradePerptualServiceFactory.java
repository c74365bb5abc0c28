/*
 * Supplies TradeSpotService to Dagger: get() pulls a Retrofit from the provider and passes it
 * through the static helper to TradeSpotModule.provideTradePerptualService, which must not return
 * null. No instance is cached here, so each get() repeats both the provider lookup and the module
 * call.
 */
package com.ixberel.exchange.future.trade.trade_spot.data;

import com.ixberel.exchange.future.trade.trade_spot.data.remote.TradeSpotService;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TradeSpotModule_ProvideTradePerptualServiceFactory implements Factory<TradeSpotService> {
  private final TradeSpotModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TradeSpotModule_ProvideTradePerptualServiceFactory(TradeSpotModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TradeSpotService get() {
    // The provider is asked on every call, not at construction, so the Retrofit is resolved only
    // when a service is requested.
    return provideTradePerptualService(module, retrofitProvider.get());
  }

  public static TradeSpotModule_ProvideTradePerptualServiceFactory create(TradeSpotModule module, Provider<Retrofit> retrofitProvider) {
    return new TradeSpotModule_ProvideTradePerptualServiceFactory(module, retrofitProvider);
  }

  public static TradeSpotService provideTradePerptualService(TradeSpotModule instance, Retrofit retrofit) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTradePerptualService(retrofit));
  }
}
