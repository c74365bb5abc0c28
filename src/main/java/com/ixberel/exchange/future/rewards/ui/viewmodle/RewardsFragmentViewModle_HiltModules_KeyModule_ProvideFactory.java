package com.ixberel.exchange.future.rewards.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Key module provider. get() always returns TRUE, which marks RewardsFragmentViewModle as present.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsFragmentViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
