package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the two Hilt modules for TradeSelectCoinWithMarketDialogViewModle. One is installed per
 * view model and one in the singleton component.
 */
@OriginatingElement(
    topLevelClass = TradeSelectCoinWithMarketDialogViewModle.class
)
public final class TradeSelectCoinWithMarketDialogViewModle_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
