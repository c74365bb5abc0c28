/*
 * Makes TeaOrderHisViewModle known to Hilt's ViewModel machinery with a pair of modules.
 * BindsModule, in the ViewModel component, puts the class into the ViewModel map under its class
 * key. KeyModule, in the activity-retained component, enters that same key with value true into
 * the key-set map.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeaOrderHisViewModle_HiltModules {
  private TeaOrderHisViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Both holders have private constructors, because Dagger only reads their annotated members
     * and never creates them.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TeaOrderHisViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TeaOrderHisViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TeaOrderHisViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
