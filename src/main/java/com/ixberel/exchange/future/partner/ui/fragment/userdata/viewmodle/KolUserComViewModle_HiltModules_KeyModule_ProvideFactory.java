/*
 * Supplies the constant true that marks KolUserComViewModle in Hilt's view model key set. create()
 * returns one stateless instance, which the JVM builds the first time InstanceHolder is accessed.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.Factory;

public final class KolUserComViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KolUserComViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolUserComViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KolUserComViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolUserComViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
