/*
 * Registers PartnerAddNewViewModle for Hilt's view-model lookup. BindsModule is installed in the
 * view-model component and maps the class key to the injected instance. KeyModule is installed in
 * the activity-retained component and adds the same key to the key set that marks the class as
 * injectable, so both keys must stay identical.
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

public final class PartnerAddNewViewModle_HiltModules {
  private PartnerAddNewViewModle_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PartnerAddNewViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PartnerAddNewViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PartnerAddNewViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is what counts, and true only marks its presence.
      return true;
    }
  }
}
