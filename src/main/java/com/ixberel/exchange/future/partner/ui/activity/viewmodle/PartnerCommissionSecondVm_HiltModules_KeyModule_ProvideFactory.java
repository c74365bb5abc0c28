package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerCommissionSecondVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always TRUE. The value only marks the view model as present in Hilt's key set.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
