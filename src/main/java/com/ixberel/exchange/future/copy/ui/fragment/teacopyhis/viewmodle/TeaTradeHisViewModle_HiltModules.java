/*
 * Makes TeaTradeHisViewModle discoverable by Hilt's view-model lookup with two modules keyed by
 * the same class. KeyModule, in the activity-retained component, contributes the class to the key
 * set of known view models. BindsModule, in the view-model component, binds that key to the
 * injected instance as a ViewModel.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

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

public final class TeaTradeHisViewModle_HiltModules {
  private TeaTradeHisViewModle_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        TeaTradeHisViewModle.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true; lookup depends only on the class key, not on this boolean.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        TeaTradeHisViewModle.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(TeaTradeHisViewModle vm);
  }
}
