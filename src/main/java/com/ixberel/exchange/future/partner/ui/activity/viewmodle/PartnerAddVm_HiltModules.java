package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the two modules tied to PartnerAddVm. BindsModule lives in ViewModelComponent and
 * KeyModule in SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = PartnerAddVm.class
)
public final class PartnerAddVm_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
