/*
 * Registers AntiCodeUpdateViewModle with Hilt's view model lookup through two modules that share
 * one class key. BindsModule, in the view model component, maps that key to the constructed
 * instance. KeyModule, in the activity-retained component, maps the same key to true in the key
 * set.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AntiCodeUpdateViewModle_HiltModules {
  private AntiCodeUpdateViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AntiCodeUpdateViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AntiCodeUpdateViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AntiCodeUpdateViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning of its own; only the presence of the class key in the key set
      // matters.
      return true;
    }
  }
}
