/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean, with a single lazily created instance
 * held in a nested class.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.internal.Factory;

public final class TeaProfitViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeaProfitViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeaProfitViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder once, on first access, so create always returns this one
     * object without explicit locking.
     */
    private static final TeaProfitViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeaProfitViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
