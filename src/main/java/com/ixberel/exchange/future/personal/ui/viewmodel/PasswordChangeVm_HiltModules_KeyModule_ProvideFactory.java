/*
 * Dagger factory for the PasswordChangeVm key-set entry; get() boxes the true returned by
 * PasswordChangeVm_HiltModules.KeyModule.provide().
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PasswordChangeVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single stored instance; the factory has no fields to differ between callers.
   */
  public static PasswordChangeVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasswordChangeVm_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final PasswordChangeVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordChangeVm_HiltModules_KeyModule_ProvideFactory();
  }
}
