/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. One instance is shared and lazily
 * created via a nested holder class.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.Factory;

public final class ThirdPartyManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant primitive into a Boolean for the Factory interface.
    return provide();
  }

  public static ThirdPartyManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised the first time it is used, so every caller receives the same
    // INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThirdPartyManagerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ThirdPartyManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThirdPartyManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
