/*
 * Registers UnFreezenAccountViewModle with Hilt under one lazy class key used twice. The binds
 * method enters the injected instance into the HiltViewModelMap. provide enters the same key into
 * the key set.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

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
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for UnFreezenAccountViewModle: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
 */
@OriginatingElement(
    topLevelClass = UnFreezenAccountViewModle.class
)
public final class UnFreezenAccountViewModle_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(UnFreezenAccountViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UnFreezenAccountViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(UnFreezenAccountViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here: true just enters UnFreezenAccountViewModle into the key set.
      return true;
    }
  }
}
