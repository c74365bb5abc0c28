/*
 * Dagger Factory for the RewardsFragmentByActionViewModle key-set flag. get() boxes provide(),
 * which forwards to KeyModule.provide() and so yields true. create() returns one shared instance.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RewardsFragmentByActionViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardsFragmentByActionViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardsFragmentByActionViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create() first loads this holder class, and JVM class
   * initialization runs that step once.
   */
  private static final class InstanceHolder {
    private static final RewardsFragmentByActionViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsFragmentByActionViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
