/*
 * Dagger factory for MarketDataStore whose get() never yields a store, because throw null raises a
 * NullPointerException each time.
 */
package com.ixberel.exchange.future.common.market.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDataStore_Factory implements Factory<MarketDataStore> {
  @Override
  public final MarketDataStore get() {
    throw null;
  }
}
