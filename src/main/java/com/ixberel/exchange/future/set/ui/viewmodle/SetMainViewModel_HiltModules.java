package com.ixberel.exchange.future.set.ui.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetMainViewModel_HiltModules {
  private SetMainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map keyed by class name, deferring class loading
     * until lookup.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SetMainViewModel.class)
    public abstract ViewModel binds(SetMainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SetMainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
