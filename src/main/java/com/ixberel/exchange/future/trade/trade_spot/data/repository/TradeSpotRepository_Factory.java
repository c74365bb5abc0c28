/*
 * Dagger factory registered as the provider of TradeSpotRepository, whose instances callers
 * request through get(), the only member it declares.
 */
package com.ixberel.exchange.future.trade.trade_spot.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeSpotRepository_Factory implements Factory<TradeSpotRepository> {
  @Override
  public final TradeSpotRepository get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
