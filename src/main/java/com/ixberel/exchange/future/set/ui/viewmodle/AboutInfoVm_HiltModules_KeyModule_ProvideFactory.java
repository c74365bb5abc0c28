/*
 * Supplies the Boolean for AboutInfoVm's key-set entry. Both get and the static provide delegate
 * to KeyModule.provide, and create hands out one shared factory instance.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AboutInfoVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutInfoVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutInfoVm_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class puts off building the single instance until create first touches it. It
   * relies on the JVM running class initialization only once.
   */
  private static final class InstanceHolder {
    private static final AboutInfoVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutInfoVm_HiltModules_KeyModule_ProvideFactory();
  }
}
