package com.ixberel.exchange.future.earn.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * BindsModule installs into the singleton component and KeyModule into the view-model component;
 * neither declares any bindings.
 */
@OriginatingElement(
    topLevelClass = EarnSubscriptionViewModel.class
)
public final class EarnSubscriptionViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
