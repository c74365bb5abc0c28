/*
 * Registers KolCopyViewModle with Hilt's view model lookup under one class key in two maps.
 * KeyModule, installed in the activity-retained component, adds a true marker to the key set.
 * BindsModule, installed in the view model component, maps the same key to the KolCopyViewModle
 * binding, exposed as ViewModel. Both keys must name the same class for a lookup to find the view
 * model.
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

public final class KolCopyViewModle_HiltModules {
  private KolCopyViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KolCopyViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(KolCopyViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KolCopyViewModle vm);
  }
}
