/*
 * Dagger factory registered in the dependency graph as the provider of FirSupervisor instances.
 */
package com.ixberel.exchange.firebaselogevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirSupervisor_Factory implements Factory<FirSupervisor> {
  @Override
  public final FirSupervisor get() {
      throw null;
  }
}
