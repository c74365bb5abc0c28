/*
 * Supplies the always-true key-set entry for KolUserManageViewModle by delegating to
 * KeyModule.provide(), and shares one stateless instance.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.Factory;

public final class KolUserManageViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KolUserManageViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolUserManageViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class puts off building the shared instance until create() first touches it, and
   * class initialisation makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final KolUserManageViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolUserManageViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
