/*
 * Supplies the Boolean for the key-set entry of FloatMarketViewModel by delegating to
 * KeyModule.provide(). The factory has no state, so create() returns one shared instance from a
 * nested holder class.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.Factory;

public final class FloatMarketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() into the Boolean that Factory requires.
    return provide();
  }

  public static FloatMarketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FloatMarketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first call to create(), so the single instance is built
   * lazily, and the JVM's class-initialisation rules make that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final FloatMarketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FloatMarketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
