/*
 * Registers RegistViewModle with Hilt's view-model lookup through two map multibindings under the
 * RegistViewModle class key. BindsModule, installed in ViewModelComponent, exposes the concrete
 * class as a ViewModel entry. KeyModule, installed in ActivityRetainedComponent, contributes a
 * true marker to the key set of injectable view models, and both must name the same class.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegistViewModle_HiltModules {
  private RegistViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegistViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegistViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegistViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
