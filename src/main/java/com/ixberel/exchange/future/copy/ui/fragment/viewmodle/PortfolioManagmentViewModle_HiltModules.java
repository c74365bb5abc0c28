/*
 * Registers PortfolioManagmentViewModle with Hilt in two parts. BindsModule puts the view model
 * into the view model component's ViewModel map, keyed by its class. KeyModule adds a true entry
 * under the same key to the activity-retained key set, which Hilt's view model factory checks
 * before creating the view model.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PortfolioManagmentViewModle_HiltModules {
  private PortfolioManagmentViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PortfolioManagmentViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PortfolioManagmentViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PortfolioManagmentViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
