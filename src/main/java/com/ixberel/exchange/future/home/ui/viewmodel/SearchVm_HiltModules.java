package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules generated for SearchVm; both nested modules declare nothing.
 */
@OriginatingElement
public final class SearchVm_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
