package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the two Hilt modules generated for LoadingStateVm. OriginatingElement links them back to
 * that class.
 */
@OriginatingElement(
    topLevelClass = LoadingStateVm.class
)
public final class LoadingStateVm_HiltModules {
  /**
   * Installed in the per-view-model component. It declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the app-wide singleton component. It is empty.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
