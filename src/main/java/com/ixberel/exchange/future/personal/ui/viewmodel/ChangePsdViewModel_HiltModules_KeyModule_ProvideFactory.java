/*
 * Wraps KeyModule's constant true in a Factory<Boolean> and shares one stateless instance of it.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.Factory;

public final class ChangePsdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangePsdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangePsdViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is loaded on first access to INSTANCE, so the single factory is created
   * lazily, with class initialization guarding against races.
   */
  private static final class InstanceHolder {
    private static final ChangePsdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePsdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
