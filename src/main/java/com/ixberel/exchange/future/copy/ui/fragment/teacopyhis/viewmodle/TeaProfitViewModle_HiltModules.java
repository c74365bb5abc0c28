/*
 * Registers TeaProfitViewModle with Hilt's view-model lookup through two modules keyed by the same
 * class. KeyModule, in the activity-retained component, adds the class to the set of known
 * view-model keys. BindsModule, in the view-model component, maps that key to the injected
 * instance typed as ViewModel.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeaProfitViewModle_HiltModules {
  private TeaProfitViewModle_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        TeaProfitViewModle.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information; only the class key matters, so the value is a
      // constant.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        TeaProfitViewModle.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(TeaProfitViewModle vm);
  }
}
