/*
 * Exposes KeyModule.provide() as a Factory. It always yields true, either as a boxed Boolean from
 * get() or as a primitive from provide().
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle;

import dagger.internal.Factory;

public final class TraderOngoineViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TraderOngoineViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TraderOngoineViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the one shared, stateless instance until create() first reads
   * INSTANCE. JVM class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final TraderOngoineViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new TraderOngoineViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
