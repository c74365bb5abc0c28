package com.ixberel.exchange.future.earn.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyHoldingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always returns the same TRUE instance, so every call gives an equal value.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
