/*
 * Registers KolUserComListViewModle with Hilt through two modules. One adds it to the view model
 * map, and the other puts its class key into the key set that marks Hilt view models.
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

public final class KolUserComListViewModle_HiltModules {
  private KolUserComListViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model, built through its own factory, as a ViewModel map entry keyed lazily
     * by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KolUserComListViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KolUserComListViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters; the returned true is just the entry value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KolUserComListViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
