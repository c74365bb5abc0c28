/*
 * Wraps StuCopiedPortViewModle_HiltModules.KeyModule's key-set entry as a Dagger factory. get and
 * provide both return that module's true, and create always returns the single stateless instance
 * held by InstanceHolder.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.internal.Factory;

public final class StuCopiedPortViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StuCopiedPortViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StuCopiedPortViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StuCopiedPortViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new StuCopiedPortViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
