/*
 * Dagger-generated Factory for LocalFavoManager, marked with scope and qualifier metadata
 * annotations, whose single member is get.
 */
package com.ixberel.exchange.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalFavoManager_Factory implements Factory<LocalFavoManager> {
  @Override
  public final LocalFavoManager get() {
    throw null;
  }
}
