package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Adds PortFolioPendViewModle to the view model maps. This outer class is never instantiated.
 */
public final class PortFolioPendViewModle_HiltModules {
  private PortFolioPendViewModle_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model class lazily to this binding, so the class is loaded only when it is
     * looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PortFolioPendViewModle.class)
    public abstract ViewModel binds(PortFolioPendViewModle vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only signals that this view model has a binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PortFolioPendViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
