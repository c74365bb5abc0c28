package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt bind and key modules for StudentCopiedProjectVm. Both modules declare nothing
 * here.
 */
@OriginatingElement(
    topLevelClass = StudentCopiedProjectVm.class
)
public final class StudentCopiedProjectVm_HiltModules {
  @Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
