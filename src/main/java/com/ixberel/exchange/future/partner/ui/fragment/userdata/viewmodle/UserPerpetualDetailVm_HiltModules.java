package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * BindsModule is installed in ViewModelComponent and KeyModule in SingletonComponent. Both are
 * empty with no bindings declared.
 */
@OriginatingElement(
    topLevelClass = UserPerpetualDetailVm.class
)
public final class UserPerpetualDetailVm_HiltModules {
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
