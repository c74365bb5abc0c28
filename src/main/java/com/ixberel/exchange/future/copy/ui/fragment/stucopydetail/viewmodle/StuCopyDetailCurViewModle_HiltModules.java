/*
 * Registers StuCopyDetailCurViewModle with Hilt's view model lookup in two parts: a binding that
 * supplies the instance and a key entry that marks the class as available.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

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

public final class StuCopyDetailCurViewModle_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map keyed by its class, scoped to the
     * ViewModelComponent.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StuCopyDetailCurViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StuCopyDetailCurViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the constant true is a marker for the key set held in the
     * ActivityRetainedComponent.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StuCopyDetailCurViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  private StuCopyDetailCurViewModle_HiltModules() {
  }
}
