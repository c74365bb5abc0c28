package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudentClosedCopyVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always returns the same Boolean.TRUE instance, so every call yields an identical value.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
