/*
 * Supplies the key-set Boolean for LanguageViewModle by delegating to
 * LanguageViewModle_HiltModules.KeyModule.provide(). There is no state, so a single shared
 * instance is returned from a lazily loaded holder class.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.Factory;

public final class LanguageViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide() to match Factory<Boolean>.
    return provide();
  }

  public static LanguageViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanguageViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this nested class on the first create() call builds the single instance, and the JVM
   * runs that initialisation only once.
   */
  private static final class InstanceHolder {
    private static final LanguageViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
