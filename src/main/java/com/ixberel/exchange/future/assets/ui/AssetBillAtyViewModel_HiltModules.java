package com.ixberel.exchange.future.assets.ui;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the view model's class as a map key. The boolean value means nothing beyond the
     * key being present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AssetBillAtyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds AssetBillAtyViewModel into the ViewModel map under the same class key that
     * KeyModule.provide uses.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AssetBillAtyViewModel.class)
    public abstract ViewModel binds(AssetBillAtyViewModel vm);
  }
}
