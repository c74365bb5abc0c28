package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Groups the two Hilt modules for HomeLoadingStateVm: the key module lives in singleton scope, the
 * binding module per ViewModel.
 */
@OriginatingElement(
    topLevelClass = HomeLoadingStateVm.class
)
public final class HomeLoadingStateVm_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
