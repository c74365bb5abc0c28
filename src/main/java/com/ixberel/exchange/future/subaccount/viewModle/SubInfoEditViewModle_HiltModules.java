/*
 * Registers SubInfoEditViewModle with Hilt's view-model support through two modules. BindsModule,
 * installed in the ViewModel component, puts the instance into the view-model map keyed lazily by
 * its class. KeyModule, installed in the activity-retained component, adds the same class key to
 * the key set, which marks the class as an injectable view model.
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

public final class SubInfoEditViewModle_HiltModules {
  private SubInfoEditViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubInfoEditViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubInfoEditViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubInfoEditViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
