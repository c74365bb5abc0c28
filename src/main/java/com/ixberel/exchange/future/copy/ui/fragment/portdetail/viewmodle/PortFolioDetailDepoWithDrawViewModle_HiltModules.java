/*
 * Makes PortFolioDetailDepoWithDrawViewModle creatable through Hilt using two nested Dagger
 * modules, inside a class whose private constructor blocks instantiation. BindsModule, in
 * ViewModelComponent, binds the ViewModel into the ViewModel map under its class key. KeyModule,
 * in ActivityRetainedComponent, adds true under the same class key to the key set. The modules'
 * own private constructors keep them from being instantiated.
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

public final class PortFolioDetailDepoWithDrawViewModle_HiltModules {
  private PortFolioDetailDepoWithDrawViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PortFolioDetailDepoWithDrawViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PortFolioDetailDepoWithDrawViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PortFolioDetailDepoWithDrawViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
