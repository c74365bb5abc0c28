/*
 * Wraps KeyModule's constant true as a Factory that delegates to the static provide method and
 * shares one stateless instance.
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import dagger.internal.Factory;

public final class LoginCodeTFANewDeviceViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to match Factory<Boolean>.
    return provide();
  }

  public static LoginCodeTFANewDeviceViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginCodeTFANewDeviceViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE only once, on the first create() call that touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final LoginCodeTFANewDeviceViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginCodeTFANewDeviceViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
