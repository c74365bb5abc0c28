package com.ixberel.exchange.future.safe.tfa.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two Hilt modules for OtpStepOneViewModel, both installed in the ViewModelComponent.
 */
@OriginatingElement(
    topLevelClass = OtpStepOneViewModel.class
)
public final class OtpStepOneViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
