/*
 * Registers KolInpuSelectUidViewModle with Hilt's view model lookup through two maps that share
 * one class key. KeyModule, in the activity-retained component, puts a true marker in the key set
 * of known view models. BindsModule, in the view model component, maps that key to the
 * KolInpuSelectUidViewModle binding, exposed as ViewModel. Both modules must use the same class
 * for a lookup to succeed.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KolInpuSelectUidViewModle_HiltModules {
  private KolInpuSelectUidViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KolInpuSelectUidViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(KolInpuSelectUidViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KolInpuSelectUidViewModle vm);
  }
}
