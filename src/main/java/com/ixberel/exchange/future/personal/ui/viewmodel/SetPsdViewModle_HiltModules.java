/*
 * Registers SetPsdViewModle with Hilt's view model lookup through two Dagger modules installed in
 * different components. BindsModule, in ViewModelComponent, adds the view model as a ViewModel to
 * a map keyed by its class. KeyModule, in ActivityRetainedComponent, adds an entry under the same
 * class key to the key set that Hilt checks before creating a view model.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetPsdViewModle_HiltModules {
  private SetPsdViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetPsdViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SetPsdViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetPsdViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true. Only the presence of the key carries meaning.
      return true;
    }
  }
}
