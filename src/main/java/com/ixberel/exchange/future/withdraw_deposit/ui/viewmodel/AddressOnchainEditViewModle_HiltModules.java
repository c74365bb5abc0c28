/*
 * Registers AddressOnchainEditViewModle with Hilt's view-model lookup in two halves that share one
 * lazy class key. BindsModule, in the ViewModelComponent, adds the constructed view model to the
 * HiltViewModelMap of ViewModel instances. KeyModule, in the ActivityRetainedComponent, adds true
 * under the same key to the KeySet map, which marks the class as injectable without building it.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddressOnchainEditViewModle.class
)
public final class AddressOnchainEditViewModle_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(AddressOnchainEditViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddressOnchainEditViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(AddressOnchainEditViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
