package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Links these modules to WithDrawCommitDetailViewModle; installed in ViewModelComponent, their
 * bindings stay inside that component.
 */
@OriginatingElement(
    topLevelClass = WithDrawCommitDetailViewModle.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithDrawCommitDetailViewModle_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
  }
}
