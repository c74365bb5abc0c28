package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for DepositAddressManageViewModel. BindsModule targets ViewModelComponent and
 * KeyModule targets ActivityRetainedComponent; both are empty.
 */
@OriginatingElement(
    topLevelClass = DepositAddressManageViewModel.class
)
public final class DepositAddressManageViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

}
