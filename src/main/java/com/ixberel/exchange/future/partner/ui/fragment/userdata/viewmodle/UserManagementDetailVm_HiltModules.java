package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * BindsModule targets ViewModelComponent and KeyModule targets SingletonComponent. Both are empty
 * and contribute no bindings here.
 */
@OriginatingElement(
    topLevelClass = UserManagementDetailVm.class
)
public final class UserManagementDetailVm_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(
      SingletonComponent.class
  )
  public static final class KeyModule {
  }
}
