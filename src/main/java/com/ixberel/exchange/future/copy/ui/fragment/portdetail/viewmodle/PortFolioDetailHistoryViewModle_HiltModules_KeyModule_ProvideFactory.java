/*
 * Exposes KeyModule.provide() as a shared Dagger Factory<Boolean>. Because provide() always
 * returns true, get() always yields Boolean.TRUE.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.internal.Factory;

public final class PortFolioDetailHistoryViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PortFolioDetailHistoryViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PortFolioDetailHistoryViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder that builds the single factory on first use of create(), relying on class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PortFolioDetailHistoryViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortFolioDetailHistoryViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
