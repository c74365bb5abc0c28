/*
 * Supplies the true value from KeyModule.provide(), boxed as a Boolean, through one shared factory
 * object that create() returns on every call.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle;

import dagger.internal.Factory;

public final class AntiCodeUpdateViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AntiCodeUpdateViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AntiCodeUpdateViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class on first access, so the single instance is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AntiCodeUpdateViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new AntiCodeUpdateViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
