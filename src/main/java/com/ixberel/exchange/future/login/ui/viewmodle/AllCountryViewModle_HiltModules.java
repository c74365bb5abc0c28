/*
 * Registers AllCountryViewModle with Hilt in two halves: the ViewModel itself goes into a
 * class-keyed map inside ViewModelComponent, and its key goes into a key set in
 * ActivityRetainedComponent.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for AllCountryViewModle: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
 */
@OriginatingElement(
    topLevelClass = AllCountryViewModle.class
)
public final class AllCountryViewModle_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(AllCountryViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllCountryViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(AllCountryViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key carries the information; true just marks the class as present.
      return true;
    }
  }
}
