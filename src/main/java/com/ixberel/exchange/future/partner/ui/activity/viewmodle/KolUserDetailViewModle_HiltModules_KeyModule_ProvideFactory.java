/*
 * Supplies the key-set marker for KolUserDetailViewModle. get and provide both return KeyModule's
 * constant true, and create hands out one shared factory.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.internal.Factory;

public final class KolUserDetailViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KolUserDetailViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolUserDetailViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when create first touches this holder, and class initialization ensures
   * there is exactly one.
   */
  private static final class InstanceHolder {
    private static final KolUserDetailViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolUserDetailViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
