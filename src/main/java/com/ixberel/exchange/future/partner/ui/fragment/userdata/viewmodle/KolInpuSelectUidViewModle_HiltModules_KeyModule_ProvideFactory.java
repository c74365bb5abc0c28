/*
 * Supplies the KeyModule marker for KolInpuSelectUidViewModle as a Factory. create() always
 * returns the single instance kept in the nested holder class, which is created on first use;
 * get() boxes the true from KeyModule.provide().
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.Factory;

public final class KolInpuSelectUidViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KolInpuSelectUidViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolInpuSelectUidViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KolInpuSelectUidViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolInpuSelectUidViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
