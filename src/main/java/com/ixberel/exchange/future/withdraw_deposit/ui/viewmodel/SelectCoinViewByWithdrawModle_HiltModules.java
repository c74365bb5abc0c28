package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Ties these modules to SelectCoinViewByWithdrawModle. Both install into ViewModelComponent, so
 * bindings added here are not visible to activity or application components.
 */
@OriginatingElement(
    topLevelClass = SelectCoinViewByWithdrawModle.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectCoinViewByWithdrawModle_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
  }
}
