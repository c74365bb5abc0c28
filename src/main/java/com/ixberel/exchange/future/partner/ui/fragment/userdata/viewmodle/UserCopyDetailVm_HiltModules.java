/*
 * Registers UserCopyDetailVm for Hilt's view model lookup. BindsModule places the instance under
 * its class key in each ViewModelComponent's ViewModel map. KeyModule adds that key with value
 * true to the key set in ActivityRetainedComponent, so Hilt treats the class as one it injects.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for UserCopyDetailVm: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
 */
@OriginatingElement(
    topLevelClass = UserCopyDetailVm.class
)
public final class UserCopyDetailVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(UserCopyDetailVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserCopyDetailVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(UserCopyDetailVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence is read; the true value is fixed.
      return true;
    }
  }
}
