package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * BindsModule belongs to each view model's own component. KeyModule belongs to the longer-lived
 * activity-retained component. Both are empty.
 */
@OriginatingElement(
    topLevelClass = AllCountryViewModle.class
)
public final class AllCountryViewModle_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
