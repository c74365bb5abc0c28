/*
 * Wraps the invite key module's constant true as a Dagger factory, shared through one lazily
 * created instance.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.internal.Factory;

public final class KolInviteViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean to fit the Factory<Boolean> contract.
    return provide();
  }

  public static KolInviteViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolInviteViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KolInviteViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolInviteViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
