package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Links these modules to SelectCoinViewModle; both live in ViewModelComponent, so their bindings
 * exist only inside that component.
 */
@OriginatingElement(
    topLevelClass = SelectCoinViewModle.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectCoinViewModle_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
  }
}
