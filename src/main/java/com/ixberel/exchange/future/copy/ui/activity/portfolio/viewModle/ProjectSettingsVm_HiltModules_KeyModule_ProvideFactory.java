package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectSettingsVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Always returns TRUE, whatever the call count or order.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
