/*
 * Makes PortFolioPendViewModle known to Hilt's view-model lookup. BindsModule binds the concrete
 * class into the ViewModelComponent's ViewModel map under a lazy class key. KeyModule contributes
 * that key to the ActivityRetainedComponent's key set, with provide() returning true as the value.
 * The outer class and both nested modules have private constructors.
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

public final class PortFolioPendViewModle_HiltModules {
  private PortFolioPendViewModle_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PortFolioPendViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PortFolioPendViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PortFolioPendViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks that the key is present. The class key comes from the annotations
      // above.
      return true;
    }
  }
}
