/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, boxing its true result and sharing one
 * stateless instance.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.Factory;

public final class KolPartnerManageViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KolPartnerManageViewModle_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so the single instance is created lazily
    // and only once, with JVM class initialisation guarding concurrent first calls.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolPartnerManageViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KolPartnerManageViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolPartnerManageViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
