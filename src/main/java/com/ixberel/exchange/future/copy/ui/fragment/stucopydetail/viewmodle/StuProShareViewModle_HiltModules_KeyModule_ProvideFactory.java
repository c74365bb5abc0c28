/*
 * Wraps KeyModule.provide() as a lazily created, shared Factory of Boolean whose get() returns
 * that constant true.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import dagger.internal.Factory;

public final class StuProShareViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StuProShareViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates so the constant lives in one place, KeyModule.
   */
  public static boolean provide() {
    return StuProShareViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final StuProShareViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new StuProShareViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
