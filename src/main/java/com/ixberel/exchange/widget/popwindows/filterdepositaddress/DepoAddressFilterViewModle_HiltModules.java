package com.ixberel.exchange.widget.popwindows.filterdepositaddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules tied to DepoAddressFilterViewModle.
 */
@OriginatingElement(
    topLevelClass = DepoAddressFilterViewModle.class
)
public final class DepoAddressFilterViewModle_HiltModules {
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
