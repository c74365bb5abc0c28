/*
 * Exposes the KeyModule entry for PartnerMainNewViewModle as a Dagger Factory<Boolean> that defers
 * to KeyModule.provide(). create() returns one shared instance, built once by the JVM when the
 * nested holder class is first used.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.internal.Factory;

public final class PartnerMainNewViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide() is boxed here to meet the Factory<Boolean> contract.
    return provide();
  }

  public static PartnerMainNewViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PartnerMainNewViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PartnerMainNewViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerMainNewViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
