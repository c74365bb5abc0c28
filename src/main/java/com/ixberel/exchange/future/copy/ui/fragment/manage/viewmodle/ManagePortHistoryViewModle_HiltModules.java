/*
 * Registers ManagePortHistoryViewModle for lookup by class in two parts. KeyModule, in
 * ActivityRetainedComponent, adds the class key to the view model key set. BindsModule, in
 * ViewModelComponent, maps the same LazyClassKey to the instance as a ViewModel. Both keys must
 * name the same class.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManagePortHistoryViewModle_HiltModules {
  private ManagePortHistoryViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManagePortHistoryViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value of this map entry is the constant true; the entry's class key is what places the
      // view model in the key set.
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
    @LazyClassKey(ManagePortHistoryViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManagePortHistoryViewModle vm);
  }
}
