package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColorThemeVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always returns the shared Boolean.TRUE constant, so repeated calls allocate nothing.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
