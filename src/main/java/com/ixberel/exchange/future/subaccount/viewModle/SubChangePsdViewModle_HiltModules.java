/*
 * Registers the change-password view model with Hilt using two modules. BindsModule, in
 * ViewModelComponent, contributes it to the Hilt ViewModel map under its lazy class key.
 * KeyModule, in ActivityRetainedComponent, adds that key with the value true to the key set, which
 * Hilt reads to recognise the class as a Hilt view model.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubChangePsdViewModle_HiltModules {
  private SubChangePsdViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubChangePsdViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubChangePsdViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubChangePsdViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
