/*
 * Registers AssetOverWalletViewModel with Hilt's view-model lookup through two modules sharing one
 * lazy class key. BindsModule maps the key to the instance in ViewModelComponent, and KeyModule
 * adds the key to the key set in ActivityRetainedComponent.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AssetOverWalletViewModel_HiltModules {
  /**
   * The private constructor keeps this a holder for the nested modules only.
   */
  private AssetOverWalletViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete type to ViewModel means Dagger uses the factory for
     * AssetOverWalletViewModel to fill this map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AssetOverWalletViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetOverWalletViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetOverWalletViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
