/*
 * Registers the sub-account main view model with Hilt through two modules. BindsModule puts it
 * into the ViewModel map of ViewModelComponent, keyed by its class. KeyModule adds the same class
 * key, mapped to true, to a key set in ActivityRetainedComponent, which lets Hilt tell that the
 * class is a Hilt view model without building it.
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

public final class SubAccountsMainViewModle_HiltModules {
  private SubAccountsMainViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubAccountsMainViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubAccountsMainViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubAccountsMainViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
