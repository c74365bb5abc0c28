/*
 * Declares the Dagger Factory that supplies MarketManager; its scope and qualifier metadata
 * annotations carry no values.
 */
package com.ixberel.exchange.manager.marketManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketManager_Factory implements Factory<MarketManager> {
  @Override
  public MarketManager get() {
    throw null;
  }
}
