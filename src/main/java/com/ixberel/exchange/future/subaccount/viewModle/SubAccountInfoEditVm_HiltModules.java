package com.ixberel.exchange.future.subaccount.viewModle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules install into ViewModelComponent, so their bindings last only as long as the
 * view model.
 */
@OriginatingElement(
    topLevelClass = SubAccountInfoEditVm.class
)
public final class SubAccountInfoEditVm_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
