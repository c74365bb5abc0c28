package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadingStateVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Every call returns the shared Boolean.TRUE instance. Nothing is allocated per call.
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  // Empty holder. The factory keeps no state.
  public static final class InstanceHolder {
  }
}
