package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the Hilt modules generated for ProjectDetailVm.
 */
@OriginatingElement(
    topLevelClass = ProjectDetailVm.class
)
public final class ProjectDetailVm_HiltModules {
  /**
   * Installed in ViewModelComponent, so any bindings added here live as long as one view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent, the app-wide component, unlike BindsModule.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
