package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * BindsModule is installed in ViewModelComponent and KeyModule in ActivityRetainedComponent. Both
 * are empty.
 */
@OriginatingElement(
    topLevelClass = LoginLinkedViewModle.class
)
public final class LoginLinkedViewModle_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
