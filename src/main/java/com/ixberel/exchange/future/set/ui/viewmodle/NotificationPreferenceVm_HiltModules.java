package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * BindsModule is per NotificationPreferenceVm instance. KeyModule lives in SingletonComponent and
 * is shared for the whole process.
 */
@OriginatingElement(
    topLevelClass = NotificationPreferenceVm.class
)
public final class NotificationPreferenceVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
