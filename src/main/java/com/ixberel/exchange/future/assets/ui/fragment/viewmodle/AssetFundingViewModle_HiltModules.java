/*
 * Registers AssetFundingViewModle with Hilt's view-model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, puts the instance into the map of ViewModel bindings under its
 * class key. KeyModule, installed in ActivityRetainedComponent, adds that same class key to the
 * key set with a true marker.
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

public final class AssetFundingViewModle_HiltModules {
  private AssetFundingViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetFundingViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetFundingViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetFundingViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
