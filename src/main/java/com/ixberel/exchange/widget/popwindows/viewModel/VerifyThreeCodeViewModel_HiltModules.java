package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the two Hilt modules for VerifyThreeCodeViewModel. One is installed per view model and one
 * app-wide.
 */
@OriginatingElement(
    topLevelClass = VerifyThreeCodeViewModel.class
)
public final class VerifyThreeCodeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
