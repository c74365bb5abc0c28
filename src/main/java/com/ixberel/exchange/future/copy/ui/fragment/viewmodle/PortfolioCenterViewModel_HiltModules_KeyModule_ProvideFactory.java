/*
 * Supplies the constant true from PortfolioCenterViewModel_HiltModules.KeyModule as a boxed
 * Boolean through one shared factory instance.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class PortfolioCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PortfolioCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PortfolioCenterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class defers creating the single instance until create first runs, and JVM class
   * initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final PortfolioCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortfolioCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
