/*
 * Supplies the marker value for StuOrderCsViewmodle's key-set entry; get and the static provide
 * both forward to KeyModule.provide, so the result is always true.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.internal.Factory;

public final class StuOrderCsViewmodle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StuOrderCsViewmodle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StuOrderCsViewmodle_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create is called, and every caller then shares
   * it, since the factory holds no state.
   */
  private static final class InstanceHolder {
    private static final StuOrderCsViewmodle_HiltModules_KeyModule_ProvideFactory INSTANCE = new StuOrderCsViewmodle_HiltModules_KeyModule_ProvideFactory();
  }
}
