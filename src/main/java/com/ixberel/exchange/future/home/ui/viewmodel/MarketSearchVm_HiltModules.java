/*
 * Registers `MarketSearchVm` with Hilt's view model lookup in two halves that share one lazy class
 * key.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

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

/**
 * Hilt modules for MarketSearchVm: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
 */
@OriginatingElement(topLevelClass = MarketSearchVm.class)
public final class MarketSearchVm_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Exposes `MarketSearchVm` as a `ViewModel` in the per-view-model map, so the entry under this
     * class key yields the instance built by its own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarketSearchVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketSearchVm vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(MarketSearchVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence. The key appearing in the activity-retained key set is what
      // lets the class be found.
      return true;
    }
  }
}
