/*
 * Dagger Factory for the RewardsFragmentViewModle key-set flag. get() boxes provide(), which
 * delegates to KeyModule.provide() and so yields true. create() returns one shared instance.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RewardsFragmentViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardsFragmentViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardsFragmentViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE only when create() first touches it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final RewardsFragmentViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsFragmentViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
