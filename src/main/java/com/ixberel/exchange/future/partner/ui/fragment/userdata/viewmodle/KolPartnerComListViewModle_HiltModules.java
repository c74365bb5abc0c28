/*
 * Registers KolPartnerComListViewModle with Hilt's view-model lookup through two Dagger modules
 * that work as a pair. BindsModule adds the instance to the ViewModel map in the
 * ViewModelComponent. KeyModule adds the same class key to the key set in the
 * ActivityRetainedComponent, which marks the class as injectable.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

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

public final class KolPartnerComListViewModle_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated, so it only groups the two
   * nested modules.
   */
  private KolPartnerComListViewModle_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(KolPartnerComListViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KolPartnerComListViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(KolPartnerComListViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
