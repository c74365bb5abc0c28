/*
 * Factory for KeyModule's key-set entry; both get() and provide() forward to KeyModule.provide(),
 * which returns true.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.Factory;

public final class CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CancelAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create(), so the one shared instance is created lazily and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
