/*
 * Provides ProjectDetailProfitVm's key-set entry as a Factory of Boolean by delegating to
 * KeyModule.provide(), which always returns true.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProjectDetailProfitVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProjectDetailProfitVm_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance is returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProjectDetailProfitVm_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates INSTANCE lazily and exactly once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final ProjectDetailProfitVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectDetailProfitVm_HiltModules_KeyModule_ProvideFactory();
  }
}
