package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Bindings go in the view model component; the key module goes in the parent activity-retained
 * component.
 */
@OriginatingElement(
    topLevelClass = ProjectCurrentPositionVm.class
)
public final class ProjectCurrentPositionVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
