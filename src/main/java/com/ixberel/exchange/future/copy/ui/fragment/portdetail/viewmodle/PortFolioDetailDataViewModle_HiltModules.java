/*
 * Holds two Dagger modules that make PortFolioDetailDataViewModle available to Hilt, inside a
 * class that cannot be instantiated. BindsModule, installed in ViewModelComponent, binds the
 * ViewModel into the class-keyed ViewModel map. KeyModule, installed in ActivityRetainedComponent,
 * contributes true under the same class key to the key set.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PortFolioDetailDataViewModle_HiltModules {
  private PortFolioDetailDataViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PortFolioDetailDataViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PortFolioDetailDataViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PortFolioDetailDataViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
