/*
 * Registers FavoMainViewModle for Hilt's view model lookup. BindsModule, in the view model
 * component, maps the class to its constructor-injected instance as a ViewModel. KeyModule, in the
 * activity-retained component, adds the same class to the key set marking it as Hilt-provided.
 * Both use one LazyClassKey and must change together.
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

public final class FavoMainViewModle_HiltModules {
  private FavoMainViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavoMainViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FavoMainViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavoMainViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
