package com.ixberel.exchange.main.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MainActivityViewModle.class
)
public final class MainActivityViewModle_HiltModules {
  /**
   * Installed in the singleton component. The body is empty, so it declares no bindings.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the view model component, apart from BindsModule. It is also empty.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
