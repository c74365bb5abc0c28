/*
 * Registers KolHeadOperateViewModle with Hilt's view model lookup through two map entries keyed by
 * the view model class. One, in the view model component, maps the key to the instance. The other,
 * in the activity-retained component, records the key with the value true.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KolHeadOperateViewModle_HiltModules {
  /**
   * Private, so the outer class is never instantiated; it only groups the two modules.
   */
  private KolHeadOperateViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract with a private constructor because its only member is an abstract binding method
     * that Dagger reads rather than calls.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KolHeadOperateViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KolHeadOperateViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KolHeadOperateViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
