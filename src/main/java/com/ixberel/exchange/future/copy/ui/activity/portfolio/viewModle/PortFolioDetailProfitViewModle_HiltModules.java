package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two Hilt modules that register PortFolioDetailProfitViewModle. The private constructor
 * keeps the holder from being instantiated.
 */
public final class PortFolioDetailProfitViewModle_HiltModules {
  private PortFolioDetailProfitViewModle_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PortFolioDetailProfitViewModle.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes PortFolioDetailProfitViewModle as a ViewModel under its own class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PortFolioDetailProfitViewModle.class)
    public abstract ViewModel binds(PortFolioDetailProfitViewModle vm);
  }
}
