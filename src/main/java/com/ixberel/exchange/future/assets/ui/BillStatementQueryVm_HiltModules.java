package com.ixberel.exchange.future.assets.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * KeyModule is installed in the activity-retained component and BindsModule in the view model
 * component; both are empty.
 */
@OriginatingElement(
    topLevelClass = BillStatementQueryVm.class
)
public final class BillStatementQueryVm_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
