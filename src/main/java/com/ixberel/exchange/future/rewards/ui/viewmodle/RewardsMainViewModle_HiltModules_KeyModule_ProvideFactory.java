/*
 * Hands Dagger the KeyModule marker value through one shared factory object that is built lazily
 * on first create().
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle;

import dagger.internal.Factory;

public final class RewardsMainViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardsMainViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates, so the value always matches KeyModule.provide.
    return RewardsMainViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RewardsMainViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsMainViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
