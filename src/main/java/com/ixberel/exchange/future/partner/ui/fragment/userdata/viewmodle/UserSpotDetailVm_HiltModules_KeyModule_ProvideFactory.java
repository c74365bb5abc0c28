package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSpotDetailVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Always returns TRUE. The flag only records UserSpotDetailVm in the singleton-scoped key
  // module.
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
