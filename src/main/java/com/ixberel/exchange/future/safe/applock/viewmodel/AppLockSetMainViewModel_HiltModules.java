package com.ixberel.exchange.future.safe.applock.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the Hilt modules that register AppLockSetMainViewModel. The class only groups them and
 * cannot be instantiated.
 */
public final class AppLockSetMainViewModel_HiltModules {
  private AppLockSetMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map. It is keyed lazily by class, so the class is
     * loaded only when looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppLockSetMainViewModel.class)
    public abstract ViewModel binds(AppLockSetMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here. The constant true just places the class into the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppLockSetMainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
