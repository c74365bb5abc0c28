/*
 * Wraps CopyTransferViewModle_HiltModules.KeyModule.provide as a Factory, so get() always returns
 * true.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.Factory;

public final class CopyTransferViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CopyTransferViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CopyTransferViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The lazy holder builds the single shared instance the first time create() runs. Class
   * initialization guarantees it is built only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final CopyTransferViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopyTransferViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
