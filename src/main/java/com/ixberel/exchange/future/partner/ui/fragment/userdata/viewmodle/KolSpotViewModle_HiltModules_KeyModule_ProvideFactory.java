/*
 * Supplies the constant true that marks KolSpotViewModle in Hilt's view model key set, through one
 * shared stateless factory whose get() boxes the value that provide() forwards from KeyModule.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.Factory;

public final class KolSpotViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KolSpotViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolSpotViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KolSpotViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolSpotViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
