/*
 * Supplies the key-set flag for StuCopySetViewModle by delegating to KeyModule.provide(), and
 * shares one factory instance among all callers of create().
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import dagger.internal.Factory;

public final class StuCopySetViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean for the Factory interface.
    return provide();
  }

  public static StuCopySetViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StuCopySetViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the JVM creates INSTANCE once, on first use through create(), without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final StuCopySetViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new StuCopySetViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
