/*
 * Exposes the KeyModule flag for PortFolioPendViewModle as a Dagger Factory of Boolean. get()
 * boxes the true returned by KeyModule.provide(). create() always returns the one shared instance
 * from the lazily loaded holder class.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.Factory;

public final class PortFolioPendViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PortFolioPendViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PortFolioPendViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PortFolioPendViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortFolioPendViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
