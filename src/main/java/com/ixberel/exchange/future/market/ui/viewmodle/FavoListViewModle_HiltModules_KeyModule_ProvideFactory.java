/*
 * Returns the boxed true that FavoListViewModle's KeyModule contributes to the key set, through
 * one reused, stateless instance.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.Factory;

public final class FavoListViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static FavoListViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoListViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested holder only once, with thread safety, on the first create()
   * call, so INSTANCE is created lazily without explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final FavoListViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoListViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
