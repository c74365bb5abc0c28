/*
 * Exposes KeyModule's key-set entry as a Factory<Boolean>. create always returns one shared
 * instance, held in a nested class so it is built only on first use.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StudentCopiedProjectVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates each call to KeyModule.provide, which returns true every time.
    return provide();
  }

  public static StudentCopiedProjectVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentCopiedProjectVm_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StudentCopiedProjectVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentCopiedProjectVm_HiltModules_KeyModule_ProvideFactory();
  }
}
