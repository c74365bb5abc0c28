/*
 * Returns the constant true that KeyModule contributes for the change-password view model key.
 * create() always hands back the one instance held by InstanceHolder, which is built on the
 * holder's first use, and get() boxes the result of provide().
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import dagger.internal.Factory;

public final class SubChangePsdViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubChangePsdViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubChangePsdViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubChangePsdViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubChangePsdViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
