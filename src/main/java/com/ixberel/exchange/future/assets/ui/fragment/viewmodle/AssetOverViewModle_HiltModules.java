package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AssetOverViewModle_HiltModules {
  private AssetOverViewModle_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetOverViewModle.class)
    public abstract ViewModel binds(AssetOverViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetOverViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
