/*
 * Returns the constant true for NotificationDetailViewModle's key-set map entry by delegating to
 * KeyModule.provide(). It does this through one shared, stateless factory instance.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.Factory;

public final class NotificationDetailViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationDetailViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationDetailViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * With this holder, the JVM creates INSTANCE once, lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final NotificationDetailViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationDetailViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
