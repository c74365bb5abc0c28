package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two Hilt modules that register PortFolioDetailSetViewModle. The private constructor
 * keeps the holder from being instantiated.
 */
public final class PortFolioDetailSetViewModle_HiltModules {
  private PortFolioDetailSetViewModle_HiltModules() {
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
    @LazyClassKey(PortFolioDetailSetViewModle.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes PortFolioDetailSetViewModle as a ViewModel under its own class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PortFolioDetailSetViewModle.class)
    public abstract ViewModel binds(PortFolioDetailSetViewModle vm);
  }
}
