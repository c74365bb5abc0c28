/*
 * Registers KolUserComViewModle with Hilt through two modules. One contributes it to the view
 * model map, and the other adds its class key to the key set that marks Hilt view models.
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

public final class KolUserComViewModle_HiltModules {
  private KolUserComViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model, created by its own factory, as a ViewModel map entry under a lazy
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KolUserComViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KolUserComViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key in the set matters; the value true carries no further meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KolUserComViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
