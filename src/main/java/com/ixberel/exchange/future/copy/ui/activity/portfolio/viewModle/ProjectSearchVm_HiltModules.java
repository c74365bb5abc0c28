package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the Hilt modules generated for ProjectSearchVm.
 */
@OriginatingElement(
    topLevelClass = ProjectSearchVm.class
)
public final class ProjectSearchVm_HiltModules {
  /**
   * Installed in ViewModelComponent; it is empty, so it adds no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
