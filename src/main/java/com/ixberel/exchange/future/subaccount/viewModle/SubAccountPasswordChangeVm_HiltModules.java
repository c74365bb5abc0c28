package com.ixberel.exchange.future.subaccount.viewModle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules install into ViewModelComponent, so anything they bind lives only as long as
 * the view model.
 */
@OriginatingElement(
    topLevelClass = SubAccountPasswordChangeVm.class
)
public final class SubAccountPasswordChangeVm_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
