/*
 * Dagger Factory for KLinePermissionUseCase; its scope and qualifier metadata annotations are
 * empty, so the binding carries no scope or qualifier.
 */
package com.ixberel.exchange.views.kLine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KLinePermissionUseCase_Factory implements Factory<KLinePermissionUseCase> {
  @Override
  public final KLinePermissionUseCase get() {
    throw null;
  }
}
