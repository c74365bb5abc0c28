package com.ixberel.exchange.future.safe.applock.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two modules that Hilt installs in ViewModelComponent for the verification view model.
 */
@OriginatingElement(topLevelClass = AppLockVerificationVm.class)
public final class AppLockVerificationVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
