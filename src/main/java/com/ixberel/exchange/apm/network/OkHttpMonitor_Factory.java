/*
 * Supplies OkHttpMonitor to the Dagger graph through the Factory interface; its scope and
 * qualifier metadata annotations carry no values.
 */
package com.ixberel.exchange.apm.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkHttpMonitor_Factory implements Factory<OkHttpMonitor> {
  @Override
  public final OkHttpMonitor get() {
    throw null;
  }
}
