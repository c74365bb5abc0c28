/*
 * Registers TraderOngoineViewModle with Hilt's view model lookup through two modules that use the
 * same class key.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TraderOngoineViewModle_HiltModules {
  private TraderOngoineViewModle_HiltModules() {
  }

  /**
   * Binds the view model into the ViewModelComponent map under its class key, so Hilt's view model
   * factory can construct it on request.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TraderOngoineViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TraderOngoineViewModle vm);
  }

  /**
   * Adds the same class key to the HiltViewModelMap key set in ActivityRetainedComponent. The
   * boolean true only marks that the key is present.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TraderOngoineViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
