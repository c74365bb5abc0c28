package com.ixberel.exchange.future.safe.passkey.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two Hilt modules for PasskeyViewModel, both installed in the ViewModelComponent.
 */
@OriginatingElement(
    topLevelClass = PasskeyViewModel.class
)
public final class PasskeyViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
