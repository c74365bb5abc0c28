/*
 * Supplies MMKVManager instances to Dagger; get builds a new MMKVManager on each call and keeps no
 * cached instance.
 */
package com.ixberel.exchange.library.mmkv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MMKVManager_Factory implements Factory<MMKVManager> {
  @Override
  public MMKVManager get() {
    return new MMKVManager();
  }

  public static final class InstanceHolder {
  }
}
