/*
 * Dagger Factory for MarketConfigDataStore: the dependency graph asks it for an instance through
 * get() whenever that store is requested by an injection site.
 */
package com.ixberel.exchange.future.market.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketConfigDataStore_Factory implements Factory<MarketConfigDataStore> {
  @Override
  public final MarketConfigDataStore get() {
    throw null;
  }
}
