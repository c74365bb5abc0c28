/*
 * Dagger factory for the key-set Boolean of AssetAppliyVerifyViewModel, marked with the
 * HiltViewModelMap.KeySet qualifier. Both get and the static provide delegate to
 * KeyModule.provide, while create hands out one shared factory.
 */
package com.ixberel.exchange.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AssetAppliyVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provide();
  }

  public static AssetAppliyVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first use, so the single instance is built lazily, and the
    // class-initialisation rules keep this thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetAppliyVerifyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AssetAppliyVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetAppliyVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
