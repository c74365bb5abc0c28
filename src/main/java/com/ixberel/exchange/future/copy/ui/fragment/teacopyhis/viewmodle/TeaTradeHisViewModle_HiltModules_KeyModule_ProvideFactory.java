/*
 * Wraps KeyModule.provide in a Dagger factory of Boolean, sharing one instance that is created
 * lazily through a nested holder class.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.internal.Factory;

public final class TeaTradeHisViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeaTradeHisViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeaTradeHisViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized once, the first time it is touched, so every create call
     * returns this same object without explicit locking.
     */
    private static final TeaTradeHisViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeaTradeHisViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
