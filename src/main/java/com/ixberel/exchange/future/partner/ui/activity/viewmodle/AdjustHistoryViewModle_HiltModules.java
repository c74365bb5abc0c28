/*
 * Registers AdjustHistoryViewModle with Hilt's view-model lookup. One module binds the instance
 * into the view-model map of the view-model component, and the other adds its class key to a key
 * set in the activity-retained component.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdjustHistoryViewModle_HiltModules {
  /**
   * Never instantiated; it only groups the two modules.
   */
  private AdjustHistoryViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdjustHistoryViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdjustHistoryViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdjustHistoryViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks membership; the class key holds the information.
      return true;
    }
  }
}
