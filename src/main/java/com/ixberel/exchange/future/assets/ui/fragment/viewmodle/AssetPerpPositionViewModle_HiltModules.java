/*
 * Registers AssetPerpPositionViewModle with Hilt's view model lookup through two modules:
 * BindsModule, in the view model component, supplies the instance, and KeyModule, in the activity
 * retained component, supplies only the class key. The outer class has a private constructor and
 * only groups them.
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

public final class AssetPerpPositionViewModle_HiltModules {
  private AssetPerpPositionViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetPerpPositionViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetPerpPositionViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetPerpPositionViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a marker; what matters is that the class key enters the key set.
      return true;
    }
  }
}
