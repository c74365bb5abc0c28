/*
 * Factory for the key-set marker of `SearchVm`. Every path ends in `KeyModule.provide`, so `get`
 * always returns true.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same instance.
   */
  public static SearchVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchVm_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the instance until `create` first touches it.
   */
  private static final class InstanceHolder {
    private static final SearchVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchVm_HiltModules_KeyModule_ProvideFactory();
  }
}
