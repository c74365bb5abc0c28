/*
 * Registers SpotChildViewModle with Hilt in two parts. BindsModule, in the ViewModelComponent,
 * maps the class key to the view-model instance. KeyModule, in the ActivityRetainedComponent, adds
 * the same key to the set Hilt reads to decide which view models it is allowed to create.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SpotChildViewModle_HiltModules {
  private SpotChildViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SpotChildViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpotChildViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SpotChildViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; the presence of the class key is what registers the view
      // model.
      return true;
    }
  }
}
