package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The key module lives in the view model component and the binds module in the activity-retained
 * component.
 */
@OriginatingElement(
    topLevelClass = HistoricalProjectManagementVm.class
)
public final class HistoricalProjectManagementVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }
}
