/*
 * Registers GoogleChooseCountryViewModle with Hilt's view-model lookup through two map
 * multibindings under the same class key. BindsModule, installed in ViewModelComponent, exposes
 * the concrete view model as a ViewModel map entry. KeyModule, installed in
 * ActivityRetainedComponent, adds a true entry to the key set that marks the class as injectable.
 * Both keys must name the same class for the view model to be found.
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

public final class GoogleChooseCountryViewModle_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private GoogleChooseCountryViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GoogleChooseCountryViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GoogleChooseCountryViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GoogleChooseCountryViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
