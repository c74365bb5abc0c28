/*
 * Supplies the key-set Boolean for NoticeSetViewModel by delegating to
 * NoticeSetViewModel_HiltModules.KeyModule.provide(). The factory is stateless, so create() hands
 * out one shared instance from a nested holder class.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.Factory;

public final class NoticeSetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to the Boolean type that Factory needs.
    return provide();
  }

  public static NoticeSetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoticeSetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class is loaded on the first call to create(), and JVM class initialisation makes
   * sure the single instance is built exactly once.
   */
  private static final class InstanceHolder {
    private static final NoticeSetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeSetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
