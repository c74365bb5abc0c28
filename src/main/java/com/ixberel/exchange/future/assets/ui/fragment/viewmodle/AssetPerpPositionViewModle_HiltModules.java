package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Groups the two map entries keyed by AssetPerpPositionViewModle: the ViewModel binding and a
 * marker flag.
 */
public final class AssetPerpPositionViewModle_HiltModules {
  private AssetPerpPositionViewModle_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetPerpPositionViewModle.class)
    public abstract ViewModel binds(AssetPerpPositionViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetPerpPositionViewModle.class)
    public static boolean provide() {
      // The value is fixed at true; the key of the entry is what counts.
      return true;
    }
  }
}
