package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Links both Hilt modules to ConvertMainSuccessViewModle: one in the view model component, one in
 * the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = ConvertMainSuccessViewModle.class
)
public final class ConvertMainSuccessViewModle_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
