package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Links both nested modules to TopDataSelectorVm for Hilt's view model wiring.
 */
@OriginatingElement(
    topLevelClass = TopDataSelectorVm.class
)
public final class TopDataSelectorVm_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  /**
   * Installed in ViewModelComponent and declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
