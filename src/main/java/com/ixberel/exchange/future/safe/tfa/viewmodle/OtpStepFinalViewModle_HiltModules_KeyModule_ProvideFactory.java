package com.ixberel.exchange.future.safe.tfa.viewmodle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpStepFinalViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpStepFinalViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(OtpStepFinalViewModle_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so one instance serves every caller. It is created on the first
   * call to create().
   */
  private static final class InstanceHolder {
    private static final OtpStepFinalViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpStepFinalViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
