package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Contributes AssetPerpViewModle to the class-keyed ViewModel map and adds a boolean marker entry
 * under the same key.
 */
public final class AssetPerpViewModle_HiltModules {
  private AssetPerpViewModle_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetPerpViewModle.class)
    public abstract ViewModel binds(AssetPerpViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetPerpViewModle.class)
    public static boolean provide() {
      // Constant true; only the key is read.
      return true;
    }
  }
}
