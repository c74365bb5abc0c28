/*
 * Registers StuPosPortDetailViewModle with Hilt. BindsModule in ViewModelComponent adds it to the
 * ViewModel map under a lazy class key, and KeyModule in ActivityRetainedComponent records the
 * same key in the HiltViewModelMap key set.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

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

public final class StuPosPortDetailViewModle_HiltModules {
  private StuPosPortDetailViewModle_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: Dagger points the map entry straight at the
     * StuPosPortDetailViewModle binding, whose instances StuPosPortDetailViewModle_Factory
     * constructs.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StuPosPortDetailViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StuPosPortDetailViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StuPosPortDetailViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
