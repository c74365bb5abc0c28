package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the binding and key modules for this view model. Both are empty.
 */
@OriginatingElement
public final class StudentCopiedCopyVm_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
