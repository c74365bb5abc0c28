/*
 * Makes KolPerpViewModle discoverable as a Hilt view model through two class-keyed map entries.
 * KeyModule, installed in ActivityRetainedComponent, adds the class to the key set. BindsModule,
 * installed in ViewModelComponent, supplies the instance under that key as a ViewModel.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KolPerpViewModle_HiltModules {
  /**
   * Private and empty; the outer class exists only to hold the two modules.
   */
  private KolPerpViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KolPerpViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key carries meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KolPerpViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KolPerpViewModle vm);
  }
}
