/*
 * Makes PartnerMainNewViewModle known to Hilt's view-model lookup with two modules that use the
 * same class key. BindsModule, in the view-model component, adds the concrete view model to the
 * map of ViewModel bindings. KeyModule, in the activity-retained component, adds the class to the
 * key set that Hilt consults before it builds a requested view model.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PartnerMainNewViewModle_HiltModules {
  private PartnerMainNewViewModle_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PartnerMainNewViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PartnerMainNewViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PartnerMainNewViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value means nothing by itself; what counts is that the key appears in the
      // set.
      return true;
    }
  }
}
