/*
 * Dagger factory for the key-set entry of KolInputSelectViewModle; get() delegates to
 * KeyModule.provide(), so it always yields true.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.Factory;

public final class KolInputSelectViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KolInputSelectViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolInputSelectViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds the one shared instance on the first create() call, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final KolInputSelectViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolInputSelectViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
