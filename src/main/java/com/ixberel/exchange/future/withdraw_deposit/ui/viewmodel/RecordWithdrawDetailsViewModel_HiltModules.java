package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for RecordWithdrawDetailsViewModel. BindsModule is installed in ViewModelComponent
 * and KeyModule in ActivityRetainedComponent; both are empty.
 */
@OriginatingElement(
    topLevelClass = RecordWithdrawDetailsViewModel.class
)
public final class RecordWithdrawDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

}
