/*
 * Dagger-generated Factory declaration for VibrateManager, annotated with scope and qualifier
 * metadata and exposing just get.
 */
package com.ixberel.exchange.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VibrateManager_Factory implements Factory<VibrateManager> {
  @Override
  public final VibrateManager get() {
    throw null;
  }
}
