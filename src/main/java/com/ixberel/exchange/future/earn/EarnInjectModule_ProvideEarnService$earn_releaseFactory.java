package com.ixberel.exchange.future.earn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the component obtains the EarnService binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EarnInjectModule_ProvideEarnService$earn_releaseFactory implements Factory<EarnService> {
  @Override
  public final EarnService get() {
    throw null;
  }
}
