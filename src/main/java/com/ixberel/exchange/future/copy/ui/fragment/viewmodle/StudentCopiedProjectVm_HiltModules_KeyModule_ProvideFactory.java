package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key-module value. get() always returns Boolean.TRUE and never null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudentCopiedProjectVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
