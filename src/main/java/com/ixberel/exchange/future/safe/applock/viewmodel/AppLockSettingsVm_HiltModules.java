/*
 * Registers AppLockSettingsVm with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into the ViewModel map inside each ViewModelComponent. KeyModule records the class in
 * the key set of ActivityRetainedComponent, which Hilt checks to decide whether a requested class
 * is one it can build.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AppLockSettingsVm.class)
public final class AppLockSettingsVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Uses a binding rather than a provider, so no wrapper object is made. The map entry is keyed
     * by the class's name string rather than by a Class object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppLockSettingsVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppLockSettingsVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(AppLockSettingsVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: what counts is that the key is in the set, so it is always
      // true.
      return true;
    }
  }
}
