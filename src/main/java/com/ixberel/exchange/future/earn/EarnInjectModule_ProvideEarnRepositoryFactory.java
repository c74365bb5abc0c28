package com.ixberel.exchange.future.earn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the component obtains EarnRepository; it declares no provider
 * fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EarnInjectModule_ProvideEarnRepositoryFactory implements Factory<EarnRepository> {
  @Override
  public final EarnRepository get() {
    throw null;
  }
}
