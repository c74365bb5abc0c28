package com.ixberel.exchange.future.trade.trade_spot.data;

import com.ixberel.exchange.future.trade.trade_spot.data.remote.TradeSpotService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TradeSpotModule_ProvideTradePerptualService$business_releaseFactory implements Factory<TradeSpotService> {
  /**
   * Dagger calls get() whenever a TradeSpotService is requested, so every injection point that
   * needs one fails here.
   */
  @Override
  public final TradeSpotService get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
