/*
 * Turns KeyModule.provide() for ForgetPsdVerifyEmailViewModle into a Factory<Boolean>; get() and
 * the static provide() both return true through that module method.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.Factory;

public final class ForgetPsdVerifyEmailViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgetPsdVerifyEmailViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgetPsdVerifyEmailViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class keeps one INSTANCE, built the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final ForgetPsdVerifyEmailViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgetPsdVerifyEmailViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
