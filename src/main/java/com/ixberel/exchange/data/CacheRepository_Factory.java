/*
 * Declares the Dagger Factory for CacheRepository, annotated with Dagger's scope, qualifier and
 * generated metadata, with unchecked and raw-type warnings suppressed.
 */
package com.ixberel.exchange.data;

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
public final class CacheRepository_Factory implements Factory<CacheRepository> {
  @Override
  public CacheRepository get() {
    throw null;
  }
}
