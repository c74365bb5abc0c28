/*
 * Supplies the constant flag from KolUserViewModle_HiltModules.KeyModule.provide. create always
 * returns one shared factory, which the nested holder class builds on first use, and each get call
 * boxes the same true value.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.internal.Factory;

public final class KolUserViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KolUserViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolUserViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KolUserViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolUserViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
