/*
 * Registers WithdrawFeeDialogViewModel with Hilt's view model lookup. The binds module, installed
 * per ViewModelComponent, exposes the instance as a ViewModel under its class key. The key module,
 * installed in the activity-retained component, adds that same key to the key set so Hilt treats
 * the class as injectable.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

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
    topLevelClass = WithdrawFeeDialogViewModel.class
)
public final class WithdrawFeeDialogViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(WithdrawFeeDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WithdrawFeeDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * Always returns true; the entry exists only to publish the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WithdrawFeeDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
