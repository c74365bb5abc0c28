package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * BindsModule installs into ViewModelComponent and KeyModule into SingletonComponent; both are
 * tied to UnFreezenAccountViewModle.
 */
@OriginatingElement(
    topLevelClass = UnFreezenAccountViewModle.class
)
public final class UnFreezenAccountViewModle_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
