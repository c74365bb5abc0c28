/*
 * Registers PortFolioSettingViewModle with Hilt's view-model lookup. BindsModule binds it into the
 * ViewModelComponent's ViewModel map under a lazy class key. KeyModule adds the same key to the
 * ActivityRetainedComponent's key set. The outer class and both modules have private constructors.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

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

public final class PortFolioSettingViewModle_HiltModules {
  private PortFolioSettingViewModle_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PortFolioSettingViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PortFolioSettingViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PortFolioSettingViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is just a presence marker. The class key given in the annotations is what the
      // key set records.
      return true;
    }
  }
}
