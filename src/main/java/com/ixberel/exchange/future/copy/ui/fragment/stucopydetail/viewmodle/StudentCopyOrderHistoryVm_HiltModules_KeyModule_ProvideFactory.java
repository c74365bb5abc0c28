/*
 * Factory for StudentCopyOrderHistoryVm's key-set entry. get and provide both forward to
 * KeyModule.provide and so return true. create always returns one shared instance, built lazily by
 * the nested holder class the first time it is touched.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StudentCopyOrderHistoryVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudentCopyOrderHistoryVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentCopyOrderHistoryVm_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StudentCopyOrderHistoryVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentCopyOrderHistoryVm_HiltModules_KeyModule_ProvideFactory();
  }
}
