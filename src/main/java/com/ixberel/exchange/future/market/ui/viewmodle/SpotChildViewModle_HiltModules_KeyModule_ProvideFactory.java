/*
 * Presents KeyModule.provide() as a Dagger Factory so the SpotChildViewModle key-set entry is
 * available through get(), which boxes the returned true.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.Factory;

public final class SpotChildViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpotChildViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpotChildViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create() call that touches this class, and every caller
   * afterwards shares it.
   */
  private static final class InstanceHolder {
    private static final SpotChildViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpotChildViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
