package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * BindsModule is installed per ViewModelComponent; KeyModule is app-wide, so the key is known
 * before any ViewModelComponent exists.
 */
@OriginatingElement(
    topLevelClass = PasswordSetupVm.class
)
public final class PasswordSetupVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
