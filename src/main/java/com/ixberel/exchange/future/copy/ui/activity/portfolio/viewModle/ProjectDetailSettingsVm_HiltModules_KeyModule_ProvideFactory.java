package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectDetailSettingsVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always TRUE. This entry registers ProjectDetailSettingsVm in the Hilt ViewModel key map.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
