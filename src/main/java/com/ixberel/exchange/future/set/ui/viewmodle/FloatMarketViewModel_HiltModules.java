package com.ixberel.exchange.future.set.ui.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FloatMarketViewModel_HiltModules {
  private FloatMarketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This adds the view model to the ViewModel map, keyed by class name, so the class is not
     * loaded just to build the key.
     */
    @LazyClassKey(FloatMarketViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel binds(FloatMarketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks this key as present.
     */
    @LazyClassKey(FloatMarketViewModel.class)
    @Provides
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
