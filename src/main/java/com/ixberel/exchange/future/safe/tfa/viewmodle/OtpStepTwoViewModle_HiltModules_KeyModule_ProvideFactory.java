package com.ixberel.exchange.future.safe.tfa.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Key module provider; get() always returns true, never false or null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpStepTwoViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
