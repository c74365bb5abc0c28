/*
 * Wraps KeyModule.provide as a stateless Factory, and every get returns true for the
 * KycStepTwoViewModel key entry.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import dagger.internal.Factory;

public final class KycStepTwoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KycStepTwoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built when the holder class is first accessed. This is safe
    // because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KycStepTwoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KycStepTwoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycStepTwoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
