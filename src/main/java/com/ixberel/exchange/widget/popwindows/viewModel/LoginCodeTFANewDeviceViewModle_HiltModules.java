package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two modules that are tied to LoginCodeTFANewDeviceViewModle.
 */
@OriginatingElement(
    topLevelClass = LoginCodeTFANewDeviceViewModle.class
)
public final class LoginCodeTFANewDeviceViewModle_HiltModules {
  /**
   * Installed in ViewModelComponent, so anything it declares is visible only within that
   * component.
   */
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static final class KeyModule {
  }

  /**
   * Installed in ActivityRetainedComponent, not ViewModelComponent. Moving it would change where
   * its bindings are seen.
   */
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
