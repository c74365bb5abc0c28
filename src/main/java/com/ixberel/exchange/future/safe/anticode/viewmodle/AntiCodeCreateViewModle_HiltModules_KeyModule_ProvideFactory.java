/*
 * Supplies the true value from KeyModule.provide() as a boxed Boolean through one shared factory
 * object, which create() returns on every call.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle;

import dagger.internal.Factory;

public final class AntiCodeCreateViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AntiCodeCreateViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AntiCodeCreateViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class on first access, so the single instance is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AntiCodeCreateViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new AntiCodeCreateViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
