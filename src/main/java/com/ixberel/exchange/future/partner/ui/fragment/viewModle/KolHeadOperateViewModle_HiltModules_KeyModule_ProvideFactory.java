/*
 * Supplies the key module's constant true as a Dagger factory, using one shared stateless
 * instance.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.internal.Factory;

public final class KolHeadOperateViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KolHeadOperateViewModle_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder class once, on first access, so every call returns the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolHeadOperateViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KolHeadOperateViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolHeadOperateViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
