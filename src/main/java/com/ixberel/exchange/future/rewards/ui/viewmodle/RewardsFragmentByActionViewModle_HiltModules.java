/*
 * Registers RewardsFragmentByActionViewModle with Hilt's view-model lookup through two Dagger
 * modules. BindsModule, in ViewModelComponent, binds the view model into the HiltViewModelMap
 * multibinding keyed by its class. KeyModule, in ActivityRetainedComponent, puts that same class
 * key with the value true into the HiltViewModelMap key set.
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

@OriginatingElement(topLevelClass = RewardsFragmentByActionViewModle.class)
public final class RewardsFragmentByActionViewModle_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(RewardsFragmentByActionViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RewardsFragmentByActionViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(RewardsFragmentByActionViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
