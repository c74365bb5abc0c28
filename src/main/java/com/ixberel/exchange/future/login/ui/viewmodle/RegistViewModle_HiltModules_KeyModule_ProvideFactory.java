/*
 * Supplies a Boolean through the Factory interface: get() boxes the value from
 * RegistViewModle_HiltModules.KeyModule.provide(), and create() hands out one shared instance.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.Factory;

public final class RegistViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegistViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only on the first create() call, so the single instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final RegistViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
