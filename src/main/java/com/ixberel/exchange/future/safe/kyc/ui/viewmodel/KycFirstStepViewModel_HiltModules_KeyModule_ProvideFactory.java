/*
 * Singleton Dagger factory that supplies the key set entry for KycFirstStepViewModel by delegating
 * to the key module's provide, which returns true.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycFirstStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true into a Boolean on each call.
    return provide();
  }

  public static KycFirstStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KycFirstStepViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single instance only when create() first touches it, and JVM
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final KycFirstStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycFirstStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
