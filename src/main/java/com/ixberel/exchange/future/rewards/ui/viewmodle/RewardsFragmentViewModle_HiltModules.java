/*
 * Registers RewardsFragmentViewModle with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, binds the view model into the HiltViewModelMap
 * multibinding under its class key. KeyModule, installed in ActivityRetainedComponent, adds that
 * class key with the value true to the HiltViewModelMap key set.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = RewardsFragmentViewModle.class)
public final class RewardsFragmentViewModle_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(RewardsFragmentViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RewardsFragmentViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(RewardsFragmentViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
