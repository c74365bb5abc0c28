/*
 * Registers AssetOverCoinViewModle with Hilt's view-model lookup through two Dagger modules that
 * share one lazy class key. BindsModule maps that key to the view model inside ViewModelComponent,
 * and KeyModule adds the same key to the key set held in ActivityRetainedComponent.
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

public final class AssetOverCoinViewModle_HiltModules {
  /**
   * The private constructor keeps this class a plain holder for the two nested modules.
   */
  private AssetOverCoinViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter type must be AssetOverCoinViewModle itself, so this binding is only valid
     * while that class has an injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AssetOverCoinViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetOverCoinViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetOverCoinViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
