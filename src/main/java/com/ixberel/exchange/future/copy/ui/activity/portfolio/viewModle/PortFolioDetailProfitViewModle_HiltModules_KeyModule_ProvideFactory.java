/*
 * Dagger factory for the key-set entry of PortFolioDetailProfitViewModle. get() and provide() both
 * forward to KeyModule.provide(), which returns true, and get() boxes it to Boolean. create()
 * hands back a single shared instance from InstanceHolder, built the first time that holder is
 * touched.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.Factory;

public final class PortFolioDetailProfitViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PortFolioDetailProfitViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PortFolioDetailProfitViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PortFolioDetailProfitViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortFolioDetailProfitViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
