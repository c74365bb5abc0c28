/*
 * Registers StuClosedCsViewmodle with Hilt's view-model lookup through two modules that share one
 * class key. BindsModule puts the instance into a map of ViewModel objects in the view-model
 * component. KeyModule adds the same key to a key set in the activity-retained component.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StuClosedCsViewmodle_HiltModules {
  private StuClosedCsViewmodle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StuClosedCsViewmodle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StuClosedCsViewmodle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StuClosedCsViewmodle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean value carries no data of its own; the entry only marks the key as present in
      // the key set.
      return true;
    }
  }
}
