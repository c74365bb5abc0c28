/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() and the static provide() both
 * delegate to it, and create() hands out one shared instance.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrefrenceSetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrefrenceSetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrefrenceSetViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when create() first loads this holder class, following Java
  // class-initialization rules, and is reused by every later call.
  private static final class InstanceHolder {
    private static final PrefrenceSetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrefrenceSetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
