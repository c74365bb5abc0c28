package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers StuOrderCsViewmodle with Hilt's view model map, keyed lazily by its class so the class
 * literal is not loaded at startup.
 */
public final class StuOrderCsViewmodle_HiltModules {
  private StuOrderCsViewmodle_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StuOrderCsViewmodle.class)
    public abstract ViewModel binds(StuOrderCsViewmodle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StuOrderCsViewmodle.class)
    public static boolean provide() {
      return true;
    }
  }
}
