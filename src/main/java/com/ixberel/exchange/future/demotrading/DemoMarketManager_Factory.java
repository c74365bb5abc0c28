/*
 * Dagger factory binding for DemoMarketManager; Dagger calls its get method whenever a
 * DemoMarketManager must be provided.
 */
package com.ixberel.exchange.future.demotrading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DemoMarketManager_Factory implements Factory<DemoMarketManager> {
  @Override
  public final DemoMarketManager get() {
    throw null;
  }
}
