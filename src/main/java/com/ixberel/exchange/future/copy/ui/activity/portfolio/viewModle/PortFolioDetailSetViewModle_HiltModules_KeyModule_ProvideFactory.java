/*
 * Wraps the detail-set view model's KeyModule flag in a Dagger Factory of Boolean. get() boxes the
 * value from the static provide(), which delegates to the nested KeyModule.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.Factory;

public final class PortFolioDetailSetViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PortFolioDetailSetViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PortFolioDetailSetViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization runs this holder once, on the first create() call, so every caller
   * receives the same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PortFolioDetailSetViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortFolioDetailSetViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
