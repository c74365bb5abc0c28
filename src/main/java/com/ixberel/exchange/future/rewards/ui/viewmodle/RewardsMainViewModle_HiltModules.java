/*
 * Registers RewardsMainViewModle with Hilt's view model lookup through two modules. KeyModule, in
 * the activity-retained component, adds the class as a key to a key set. BindsModule, in the view
 * model component, binds the instance as a ViewModel under the same key.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RewardsMainViewModle_HiltModules {
  /**
   * Private, so the outer class only groups the two modules and is never built.
   */
  private RewardsMainViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RewardsMainViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed marker; the entry under the RewardsMainViewModle key is what counts.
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
    @LazyClassKey(RewardsMainViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RewardsMainViewModle vm);
  }
}
