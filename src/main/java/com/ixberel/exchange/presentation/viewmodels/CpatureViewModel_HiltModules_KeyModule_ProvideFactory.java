/*
 * Dagger factory for CpatureViewModel's key-set Boolean, qualified with HiltViewModelMap.KeySet.
 * Both get and provide delegate to KeyModule.provide, and create returns one shared factory.
 */
package com.ixberel.exchange.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CpatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CpatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, giving one lazily built and thread-safe
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CpatureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CpatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CpatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
