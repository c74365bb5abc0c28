/*
 * Supplies KeyModule's key set entry for ColorPrefrenceViewModle through one shared factory.
 * create() returns a single instance held in a nested class, which the JVM initializes on first
 * access; get() boxes the result of provide(), which is always true.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.Factory;

public final class ColorPrefrenceViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ColorPrefrenceViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ColorPrefrenceViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ColorPrefrenceViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColorPrefrenceViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
