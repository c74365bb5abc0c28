package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveProjectManagementVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always yields TRUE; the result never depends on any input or state.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
