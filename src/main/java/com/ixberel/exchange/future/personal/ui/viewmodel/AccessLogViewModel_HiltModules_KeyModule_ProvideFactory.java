/*
 * Factory for KeyModule's key-set entry: get() and provide() both return KeyModule.provide(),
 * which is true. create() hands out one shared instance kept in a holder class that loads on first
 * use.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.Factory;

public final class AccessLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccessLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccessLogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccessLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccessLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
