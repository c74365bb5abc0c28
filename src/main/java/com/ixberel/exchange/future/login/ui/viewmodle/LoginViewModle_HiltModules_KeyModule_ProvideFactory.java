/*
 * Supplies KeyModule's constant true for LoginViewModle's key-set entry. create returns one shared
 * instance that the holder class builds lazily on first access. get boxes provide()'s result.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.Factory;

public final class LoginViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LoginViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
