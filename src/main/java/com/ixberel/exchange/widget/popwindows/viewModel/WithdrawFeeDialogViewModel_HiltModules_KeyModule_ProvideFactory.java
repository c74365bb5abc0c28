package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class WithdrawFeeDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always returns the shared Boolean.TRUE instance. No input or state changes the result.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
