/*
 * On each get(), asks TradePerptualModule to build a TradePerpetualService from the Retrofit
 * instance the provider supplies at that moment, and rejects a null result. The static create and
 * provideTradePerptualService give callers the factory, or the service alone, without an instance
 * method call.
 */
package com.ixberel.exchange.future.trade.trade_perp.data;

import com.ixberel.exchange.future.trade.trade_perp.data.remote.TradePerpetualService;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for TradePerpetualService; no scope or qualifier is given in its metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TradePerptualModule_ProvideTradePerptualServiceFactory implements Factory<TradePerpetualService> {
  private final TradePerptualModule module;

  // Resolved lazily inside get(), never in the constructor, so building the factory does not
  // create Retrofit.
  private final Provider<Retrofit> retrofitProvider;

  public TradePerptualModule_ProvideTradePerptualServiceFactory(TradePerptualModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TradePerpetualService get() {
    // Nothing is cached, so each get() builds a fresh service unless the module method itself
    // shares one.
    return provideTradePerptualService(module, retrofitProvider.get());
  }

  public static TradePerptualModule_ProvideTradePerptualServiceFactory create(TradePerptualModule module, Provider<Retrofit> retrofitProvider) {
    return new TradePerptualModule_ProvideTradePerptualServiceFactory(module, retrofitProvider);
  }

  public static TradePerpetualService provideTradePerptualService(TradePerptualModule instance, Retrofit retrofit) {
    // Throws instead of returning null when the module's provider method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTradePerptualService(retrofit));
  }
}
