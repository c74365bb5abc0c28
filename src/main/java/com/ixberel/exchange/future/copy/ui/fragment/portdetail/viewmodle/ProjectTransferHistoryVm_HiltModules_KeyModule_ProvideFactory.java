package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProjectTransferHistoryVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Always returns the shared TRUE constant, so every call yields the identical instance.
   */
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
