/*
 * Registers KolPartnerManageViewModle with Hilt's view model lookup through two maps keyed by that
 * class. KeyModule, in ActivityRetainedComponent, adds the class to the key set. BindsModule, in
 * ViewModelComponent, maps the same key to the instance as a ViewModel.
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

public final class KolPartnerManageViewModle_HiltModules {
  /**
   * Private and empty, because the outer class only groups the two modules.
   */
  private KolPartnerManageViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KolPartnerManageViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true; what counts is that the class key appears in the key set.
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
    @LazyClassKey(KolPartnerManageViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KolPartnerManageViewModle vm);
  }
}
