/*
 * Hilt modules that register WithdrawNewViewModle under a single lazy class key. BindsModule, in
 * ViewModelComponent, maps that key to the view model as a ViewModel in the @HiltViewModelMap map.
 * KeyModule, in ActivityRetainedComponent, contributes a boolean under the same key to the key-set
 * map.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = WithdrawNewViewModle.class
)
public final class WithdrawNewViewModle_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(WithdrawNewViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WithdrawNewViewModle vm);
  }

  /**
   * Installed in ActivityRetainedComponent; adds WithdrawNewViewModle's key to the @HiltViewModelMap.KeySet map.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(WithdrawNewViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is a fixed true, and what registers WithdrawNewViewModle is the class
      // key on this method.
      return true;
    }
  }
}
