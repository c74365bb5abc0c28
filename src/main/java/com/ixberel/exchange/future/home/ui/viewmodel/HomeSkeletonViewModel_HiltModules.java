package com.ixberel.exchange.future.home.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Puts HomeSkeletonViewModel into the class-keyed ViewModel maps.
 */
public final class HomeSkeletonViewModel_HiltModules {
  private HomeSkeletonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model under its own class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeSkeletonViewModel.class)
    public abstract ViewModel binds(HomeSkeletonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeSkeletonViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
