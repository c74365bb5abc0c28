/*
 * Supplies OtpStepTwoViewModle's key-set flag as a Factory of Boolean by delegating to
 * KeyModule.provide. One shared factory instance serves every caller.
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OtpStepTwoViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true returned by provide.
    return provide();
  }

  public static OtpStepTwoViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpStepTwoViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when this holder is first touched from create(). Class initialization
   * guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final OtpStepTwoViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpStepTwoViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
