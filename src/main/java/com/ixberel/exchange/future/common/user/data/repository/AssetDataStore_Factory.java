/*
 * Dagger factory that builds a new AssetDataStore on each get() call from no dependencies.
 */
package com.ixberel.exchange.future.common.user.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssetDataStore_Factory implements Factory<AssetDataStore> {
  @Override
  public final AssetDataStore get() {
    // Each call makes a separate instance, so this factory itself shares no state between callers.
    return new AssetDataStore();
  }

  public static final class InstanceHolder {
  }
}
