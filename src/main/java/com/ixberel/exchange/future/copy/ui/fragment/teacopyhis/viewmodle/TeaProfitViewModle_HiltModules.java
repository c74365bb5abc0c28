package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register TeaProfitViewModle in maps keyed by class. The private
 * constructor blocks instantiation.
 */
public final class TeaProfitViewModle_HiltModules {
  private TeaProfitViewModle_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This entry marks TeaProfitViewModle as present; its value is always true. LazyClassKey keys
     * by class name, so renaming or moving the class changes the key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        TeaProfitViewModle.class
    )
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes TeaProfitViewModle as a ViewModel under its class key, so a lookup by that class
     * yields this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        TeaProfitViewModle.class
    )
    public abstract ViewModel binds(TeaProfitViewModle vm);
  }
}
