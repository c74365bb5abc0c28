/*
 * Registers LoginViewModle with Hilt's view-model lookup through two map multibindings keyed by
 * the LoginViewModle class. BindsModule, in ViewModelComponent, exposes the concrete class as a
 * ViewModel entry. KeyModule, in ActivityRetainedComponent, adds a true marker to the key set of
 * injectable view models. Both entries must carry the same class key.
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

public final class LoginViewModle_HiltModules {
  private LoginViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
