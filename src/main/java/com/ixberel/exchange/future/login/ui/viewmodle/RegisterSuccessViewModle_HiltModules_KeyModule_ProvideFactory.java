/*
 * Exposes KeyModule.provide as a Factory of Boolean. get and provide both delegate to it and
 * return true. create hands back one shared instance.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.Factory;

public final class RegisterSuccessViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterSuccessViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisterSuccessViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on first access from create, so the single instance is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final RegisterSuccessViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterSuccessViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
