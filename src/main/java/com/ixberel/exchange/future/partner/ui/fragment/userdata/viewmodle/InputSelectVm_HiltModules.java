package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Links both nested modules to InputSelectVm for Hilt's view model wiring.
 */
@OriginatingElement(
    topLevelClass = InputSelectVm.class
)
public final class InputSelectVm_HiltModules {
  /**
   * Installed in ViewModelComponent and declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
