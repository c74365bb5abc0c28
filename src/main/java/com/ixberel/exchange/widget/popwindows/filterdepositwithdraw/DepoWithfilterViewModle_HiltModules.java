package com.ixberel.exchange.widget.popwindows.filterdepositwithdraw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules tied to DepoWithfilterViewModle.
 */
@OriginatingElement(
    topLevelClass = DepoWithfilterViewModle.class
)
public final class DepoWithfilterViewModle_HiltModules {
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
