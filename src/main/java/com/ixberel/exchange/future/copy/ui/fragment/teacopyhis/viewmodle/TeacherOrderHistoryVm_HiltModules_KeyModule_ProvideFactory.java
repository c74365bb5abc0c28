/*
 * Supplies the KeyModule key-set entry as a Factory. get and the static provide both delegate to
 * KeyModule.provide. create returns one shared instance kept in a nested holder class.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TeacherOrderHistoryVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeacherOrderHistoryVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherOrderHistoryVm_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on its first access, so INSTANCE is created once, at the first
   * create call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TeacherOrderHistoryVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherOrderHistoryVm_HiltModules_KeyModule_ProvideFactory();
  }
}
