package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AssetSummaryVm.class
)
public final class AssetSummaryVm_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({
      ViewModelComponent.class,
      ActivityRetainedComponent.class
  })
  public static final class KeyModule {
  }
}
