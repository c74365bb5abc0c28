/*
 * Dagger factory type for EarnRepository whose get method throws a NullPointerException on every
 * call instead of returning an instance.
 */
package com.ixberel.exchange.future.earn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EarnRepository_Factory implements Factory<EarnRepository> {
  @Override
  public final EarnRepository get() {
    throw null;
  }
}
