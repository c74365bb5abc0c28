package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StuCopySetViewModle_HiltModules {
  private StuCopySetViewModle_HiltModules() {
  }

  // Marks StuCopySetViewModle as present in the ViewModel key map.
  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StuCopySetViewModle.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the instance into the ViewModel map under the same lazy class key as KeyModule, so it
   * can be looked up by class.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StuCopySetViewModle.class)
    public abstract ViewModel binds(StuCopySetViewModle vm);
  }
}
