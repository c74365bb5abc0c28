package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Groups the two Hilt modules for AllFeaturesViewModel: the key module lives in singleton scope,
 * the binding module per ViewModel.
 */
@OriginatingElement(
    topLevelClass = AllFeaturesViewModel.class
)
public final class AllFeaturesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
