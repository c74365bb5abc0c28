/*
 * Exposes KeyModule's constant true as a Factory by delegating to the static provide method, and
 * shares one stateless instance.
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import dagger.internal.Factory;

public final class ActivationCodeDialogViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide() is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static ActivationCodeDialogViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivationCodeDialogViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and JVM class
   * initialization makes that happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ActivationCodeDialogViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivationCodeDialogViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
