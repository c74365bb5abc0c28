package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two Hilt modules for BecomeTeacherVm. Bindings go in the ViewModel component and the
 * key goes in the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = BecomeTeacherVm.class
)
public final class BecomeTeacherVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
