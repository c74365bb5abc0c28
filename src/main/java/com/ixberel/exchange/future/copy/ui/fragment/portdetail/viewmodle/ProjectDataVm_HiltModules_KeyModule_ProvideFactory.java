/*
 * Supplies the constant true for ProjectDataVm's key-set entry. Both get() and provide() delegate
 * to KeyModule.provide().
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProjectDataVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same stateless instance held by InstanceHolder.
   */
  public static ProjectDataVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProjectDataVm_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when this holder class is first loaded, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ProjectDataVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectDataVm_HiltModules_KeyModule_ProvideFactory();
  }
}
