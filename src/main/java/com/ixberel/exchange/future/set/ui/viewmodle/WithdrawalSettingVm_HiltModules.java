/*
 * Registers WithdrawalSettingVm with Hilt's view-model lookup through two modules that share one
 * class key. BindsModule, installed in the ViewModelComponent, adds the view model to the
 * HiltViewModelMap of ViewModels. KeyModule, installed in the activity-retained component,
 * contributes a true entry to the matching key set.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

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

@OriginatingElement(
    topLevelClass = WithdrawalSettingVm.class
)
public final class WithdrawalSettingVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(WithdrawalSettingVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WithdrawalSettingVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * Uses the same LazyClassKey as binds, so the key set and the ViewModel map refer to the same
     * class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WithdrawalSettingVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
