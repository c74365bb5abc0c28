package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for RecordDepositDetailsViewModel. BindsModule is in ViewModelComponent and
 * KeyModule is in ActivityRetainedComponent; both are empty.
 */
@OriginatingElement(
    topLevelClass = RecordDepositDetailsViewModel.class
)
public final class RecordDepositDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

}
