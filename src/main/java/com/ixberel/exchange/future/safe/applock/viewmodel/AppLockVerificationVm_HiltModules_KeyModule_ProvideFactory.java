package com.ixberel.exchange.future.safe.applock.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AppLockVerificationVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always supplies true and needs no inputs, so every request gets the same value.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
