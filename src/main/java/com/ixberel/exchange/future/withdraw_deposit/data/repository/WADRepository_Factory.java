/*
 * Dagger Factory for the repository type, marked with Dagger's qualifier and scope metadata
 * annotations; get is its one declared method.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WADRepository_Factory implements Factory<WADRepository> {
  @Override
  public final WADRepository get() {
    throw null;
  }
}
