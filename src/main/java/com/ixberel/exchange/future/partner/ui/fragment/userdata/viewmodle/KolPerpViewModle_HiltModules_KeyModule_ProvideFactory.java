/*
 * Adapts KeyModule.provide() to the Factory<Boolean> interface, returning its true result boxed
 * from one shared, stateless instance.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.Factory;

public final class KolPerpViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KolPerpViewModle_HiltModules_KeyModule_ProvideFactory create() {
    // The instance lives in a nested holder class, so it is created on the first create() call and
    // never again; JVM class initialisation makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolPerpViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KolPerpViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolPerpViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
