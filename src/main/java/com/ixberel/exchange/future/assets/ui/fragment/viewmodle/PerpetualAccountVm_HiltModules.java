package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PerpetualAccountVm.class
)
public final class PerpetualAccountVm_HiltModules {
  /**
   * Abstract with no members, installed only in ViewModelComponent.
   */
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  /**
   * Installed in ActivityRetainedComponent rather than the ViewModelComponent used by BindsModule.
   */
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
  }
}
