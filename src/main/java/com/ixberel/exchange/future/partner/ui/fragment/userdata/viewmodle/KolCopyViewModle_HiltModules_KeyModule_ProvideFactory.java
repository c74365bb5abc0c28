/*
 * Supplies the KeyModule marker value as a Factory. A single shared instance lives in the nested
 * holder class and is created the first time create() runs; get() boxes the true that
 * KeyModule.provide() returns.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.Factory;

public final class KolCopyViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KolCopyViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolCopyViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KolCopyViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolCopyViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
