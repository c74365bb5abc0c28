package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the two modules tied to MyInviteCodeListVm. BindsModule lives in ViewModelComponent and
 * KeyModule in SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = MyInviteCodeListVm.class
)
public final class MyInviteCodeListVm_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
