package com.ixberel.exchange.future.trade.trade_perp.data;

import com.ixberel.exchange.future.trade.trade_perp.data.remote.TradePerpetualService;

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
public final class TradePerptualModule_ProvideTradePerptualService$business_releaseFactory implements Factory<TradePerpetualService> {
  @Override
  public final TradePerpetualService get() {
    throw null;
  }
}
