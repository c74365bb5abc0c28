/*
 * Wraps KeyModule.provide() in a Dagger Factory so the PerpMainViewModle key-set entry can be
 * supplied through get(), which boxes the returned true.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.Factory;

public final class PerpMainViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PerpMainViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PerpMainViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class is initialized on the first create() call, so INSTANCE is built once and
   * shared by every later caller.
   */
  private static final class InstanceHolder {
    private static final PerpMainViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerpMainViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
