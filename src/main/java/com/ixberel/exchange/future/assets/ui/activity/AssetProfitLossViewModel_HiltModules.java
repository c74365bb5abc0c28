/*
 * Registers AssetProfitLossViewModel with Hilt in two parts that share one class key. One part
 * adds the class to the key set of Hilt view models; the other binds the injected instance as a
 * ViewModel under that key.
 */
package com.ixberel.exchange.future.assets.ui.activity;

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

/**
 * Hilt modules for AssetProfitLossViewModel: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
 */
@OriginatingElement(
    topLevelClass = AssetProfitLossViewModel.class
)
public final class AssetProfitLossViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * Contributes the constant true under this view model's class key to the key set map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AssetProfitLossViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Exposes the injected view model as a plain ViewModel in the map, under the same class key
     * the key module uses.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AssetProfitLossViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetProfitLossViewModel vm);
  }
}
