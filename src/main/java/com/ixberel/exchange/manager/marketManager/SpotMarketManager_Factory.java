/*
 * Declares the Dagger Factory that supplies SpotMarketManager; its scope and qualifier metadata
 * annotations are left without values.
 */
package com.ixberel.exchange.manager.marketManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpotMarketManager_Factory implements Factory<SpotMarketManager> {
  @Override
  public SpotMarketManager get() {
    throw null;
  }
}
