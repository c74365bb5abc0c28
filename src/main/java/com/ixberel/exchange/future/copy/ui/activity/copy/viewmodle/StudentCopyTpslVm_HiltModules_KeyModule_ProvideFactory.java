package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudentCopyTpslVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Always returns TRUE; the constant value means only the binding's presence matters.
   */
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * Empty holder; get() caches nothing.
   */
  public static final class InstanceHolder {
  }
}
