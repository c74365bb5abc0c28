/*
 * Exposes KeyModule.provide(), which always returns true, as a Dagger factory of Boolean for the
 * VerifyTwoCodeDialogViewNewModle key-set entry. Being stateless, it is shared as a single
 * instance from create().
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import dagger.internal.Factory;

public final class VerifyTwoCodeDialogViewNewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyTwoCodeDialogViewNewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyTwoCodeDialogViewNewModle_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on first access to this holder, meaning the first create() call, and JVM
   * class initialization creates it exactly once.
   */
  private static final class InstanceHolder {
    private static final VerifyTwoCodeDialogViewNewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyTwoCodeDialogViewNewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
