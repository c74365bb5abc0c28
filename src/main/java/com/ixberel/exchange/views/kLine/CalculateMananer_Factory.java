/*
 * Dagger Factory for CalculateMananer; its scope and qualifier metadata annotations list no
 * values, so no scope or qualifier applies.
 */
package com.ixberel.exchange.views.kLine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculateMananer_Factory implements Factory<CalculateMananer> {
  @Override
  public final CalculateMananer get() {
    throw null;
  }
}
