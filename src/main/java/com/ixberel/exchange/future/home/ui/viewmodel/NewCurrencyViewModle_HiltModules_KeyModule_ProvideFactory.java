/*
 * Supplies the constant true for NewCurrencyViewModle's key-set map entry by delegating to
 * KeyModule.provide(). It does this through one shared, stateless factory.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.Factory;

public final class NewCurrencyViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewCurrencyViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewCurrencyViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final NewCurrencyViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewCurrencyViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
