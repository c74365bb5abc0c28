/*
 * Wraps KeyModule.provide in a Factory of Boolean whose get and provide both return true. create
 * returns a single shared instance.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.Factory;

public final class SpotMainViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpotMainViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpotMainViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on first use from create, this holder builds the shared factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SpotMainViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpotMainViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
