package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the Hilt modules for PerpSkeletonViewModel. BindsModule goes in the view model component
 * and KeyModule in the singleton component.
 */
@OriginatingElement(
    topLevelClass = PerpSkeletonViewModel.class
)
public final class PerpSkeletonViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
