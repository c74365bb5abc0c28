/*
 * Supplies the constant true that marks KolUserComListViewModle in Hilt's view model key set.
 * create() returns one shared instance, built by the JVM the first time InstanceHolder is touched;
 * sharing works because the factory keeps no state.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.Factory;

public final class KolUserComListViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KolUserComListViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolUserComListViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KolUserComListViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolUserComListViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
