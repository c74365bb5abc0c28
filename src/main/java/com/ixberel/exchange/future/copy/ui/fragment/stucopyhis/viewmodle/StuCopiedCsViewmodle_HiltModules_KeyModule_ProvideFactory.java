/*
 * Wraps KeyModule's key-set flag for StuCopiedCsViewmodle in a Factory, whose get forwards to
 * KeyModule.provide and so always yields true.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.internal.Factory;

public final class StuCopiedCsViewmodle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StuCopiedCsViewmodle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StuCopiedCsViewmodle_HiltModules.KeyModule.provide();
  }

  /**
   * Loading of this nested class waits until INSTANCE is first read and happens once, so every
   * create call returns one shared factory.
   */
  private static final class InstanceHolder {
    private static final StuCopiedCsViewmodle_HiltModules_KeyModule_ProvideFactory INSTANCE = new StuCopiedCsViewmodle_HiltModules_KeyModule_ProvideFactory();
  }
}
