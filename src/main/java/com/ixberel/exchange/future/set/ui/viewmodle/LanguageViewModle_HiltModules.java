/*
 * Registers LanguageViewModle with Hilt through two Dagger modules. BindsModule, in
 * ViewModelComponent, adds the view model to the @HiltViewModelMap map under its class key.
 * KeyModule, in ActivityRetainedComponent, adds the same class key to the key set with the value
 * true.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LanguageViewModle_HiltModules {
  /**
   * With a private constructor, only the nested modules are of use; the outer class holds them and
   * is never created.
   */
  private LanguageViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(LanguageViewModle.class)
    @HiltViewModelMap
    @Binds
    @IntoMap
    public abstract ViewModel binds(LanguageViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @LazyClassKey(LanguageViewModle.class)
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    public static boolean provide() {
      // The value is constant. The presence of the class key in the key set is what counts.
      return true;
    }
  }
}
