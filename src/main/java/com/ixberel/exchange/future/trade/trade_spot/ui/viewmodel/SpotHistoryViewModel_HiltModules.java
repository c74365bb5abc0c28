package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SpotHistoryViewModel.class
)
public final class SpotHistoryViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static abstract class BindsModule {
  }

  /**
   * The activity-retained scope keeps bindings alive across configuration changes like rotation.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
