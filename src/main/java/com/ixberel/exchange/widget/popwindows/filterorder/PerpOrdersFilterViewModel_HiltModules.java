package com.ixberel.exchange.widget.popwindows.filterorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules tied to PerpOrdersFilterViewModel.
 */
@OriginatingElement(
    topLevelClass = PerpOrdersFilterViewModel.class
)
public final class PerpOrdersFilterViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent. Has no members.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent. Has no members.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
