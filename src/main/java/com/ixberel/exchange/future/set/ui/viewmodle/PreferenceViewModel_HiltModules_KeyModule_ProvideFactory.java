/*
 * Supplies the key-set entry for PreferenceViewModel. create() always returns one shared instance,
 * built lazily on first use through the nested holder class, and get() always yields true.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.Factory;

public final class PreferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreferenceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PreferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreferenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
