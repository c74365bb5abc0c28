package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StudentCopySettingsVm.class
)
public final class StudentCopySettingsVm_HiltModules {
  /**
   * Installed per view model; it declares no provider methods of its own here.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  /**
   * Installed for the activity-retained scope; it is abstract and declares no bindings here.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
