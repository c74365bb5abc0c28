/*
 * Hands the KeyModule marker to Dagger as a boxed Boolean by delegating to KeyModule.provide().
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle;

import dagger.internal.Factory;

public final class OtpStepFinalViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpStepFinalViewModle_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so a single shared instance serves every caller. It is created the
    // first time InstanceHolder is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpStepFinalViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OtpStepFinalViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpStepFinalViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
