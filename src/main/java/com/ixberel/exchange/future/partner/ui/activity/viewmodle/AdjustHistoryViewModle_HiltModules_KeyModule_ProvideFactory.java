/*
 * Factory for the key-set entry; it always yields true by delegating to KeyModule.provide().
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.internal.Factory;

public final class AdjustHistoryViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdjustHistoryViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdjustHistoryViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single instance is created when create() first touches this class, and JVM
   * class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final AdjustHistoryViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdjustHistoryViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
