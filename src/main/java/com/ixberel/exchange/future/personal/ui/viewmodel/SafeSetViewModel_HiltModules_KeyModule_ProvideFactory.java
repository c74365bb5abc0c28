/*
 * Supplies SafeSetViewModel's key-set entry by delegating to KeyModule.provide, which returns
 * true, and shares a single stateless factory.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.Factory;

public final class SafeSetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SafeSetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SafeSetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first call to create, so every caller receives
   * the same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SafeSetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafeSetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
