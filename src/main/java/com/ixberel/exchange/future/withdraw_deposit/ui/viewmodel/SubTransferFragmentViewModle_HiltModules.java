package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Links these modules to SubTransferFragmentViewModle. Installed in ViewModelComponent, their
 * bindings are not visible to activity or application components.
 */
@OriginatingElement(
    topLevelClass = SubTransferFragmentViewModle.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubTransferFragmentViewModle_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
  }
}
