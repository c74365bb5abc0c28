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
public final class UserCopyDetailVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Always yields TRUE. The value only marks UserCopyDetailVm as present under the singleton key
  // module.
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
