package com.ixberel.exchange.future.personal.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyMainViewModel_HiltModules {
  private MyMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes MyMainViewModel as a ViewModel in a map keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyMainViewModel.class)
    public abstract ViewModel binds(MyMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MyMainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
