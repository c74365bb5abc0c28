/*
 * Registers AssetBillAtyViewModel with Hilt's view model lookup in two parts. KeyModule, installed
 * in the activity-retained component, adds the class to a key set with a true value. BindsModule,
 * installed in the view model component, maps the same class key to the AssetBillAtyViewModel
 * supplied by Dagger, typed as ViewModel. The private constructors stop the holder and KeyModule
 * from being instantiated.
 */
package com.ixberel.exchange.future.assets.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AssetBillAtyViewModel_HiltModules {
  private AssetBillAtyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Installed in ViewModelComponent; binds AssetBillAtyViewModel into the @HiltViewModelMap map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AssetBillAtyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is the constant true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetBillAtyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetBillAtyViewModel vm);
  }
}
