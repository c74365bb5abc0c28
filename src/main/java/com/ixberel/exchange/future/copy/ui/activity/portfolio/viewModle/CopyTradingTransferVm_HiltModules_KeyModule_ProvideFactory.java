/*
 * Wraps KeyModule.provide() as a Factory of Boolean for CopyTradingTransferVm's key-set entry, and
 * the value it returns is always true.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CopyTradingTransferVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CopyTradingTransferVm_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one instance is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CopyTradingTransferVm_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE lazily and only once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CopyTradingTransferVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopyTradingTransferVm_HiltModules_KeyModule_ProvideFactory();
  }
}
