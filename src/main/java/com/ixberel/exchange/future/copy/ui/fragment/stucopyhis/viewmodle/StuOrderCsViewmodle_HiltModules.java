/*
 * Registers StuOrderCsViewmodle with Hilt's view model lookup in two parts: BindsModule, installed
 * in the view model component, puts the instance into the ViewModel map under its class key, and
 * KeyModule, installed in the activity-retained component, adds that same class key to the key set
 * that marks the class as injectable.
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

public final class StuOrderCsViewmodle_HiltModules {
  /**
   * Private constructor, so the outer class only groups the two modules and cannot be created from
   * outside.
   */
  private StuOrderCsViewmodle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StuOrderCsViewmodle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StuOrderCsViewmodle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a marker, because the key set uses the presence of the class key
     * and not the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StuOrderCsViewmodle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
