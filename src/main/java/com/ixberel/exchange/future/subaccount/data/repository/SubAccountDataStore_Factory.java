/*
 * Declares a Dagger Factory for SubAccountDataStore with get() as its one member; it holds no
 * providers and offers no static newInstance helper for building the store.
 */
package com.ixberel.exchange.future.subaccount.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubAccountDataStore_Factory implements Factory<SubAccountDataStore> {
  @Override
  public final SubAccountDataStore get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
