/*
 * Registers CopyIncomeManagViewModle with Hilt's view model lookup through two map contributions
 * keyed by its class: a key marker in the activity-retained component and the actual ViewModel
 * binding in the view-model component.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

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

public final class CopyIncomeManagViewModle_HiltModules {
  private CopyIncomeManagViewModle_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the view model's class to the key set map, where the entry's presence
     * marks the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CopyIncomeManagViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry under the same class key that
     * KeyModule uses.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CopyIncomeManagViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CopyIncomeManagViewModle viewModel);
  }
}
