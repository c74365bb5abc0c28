/*
 * Registers MainActivityViewModle with Hilt's view model lookup in two parts. BindsModule maps the
 * class key to the view model inside each ViewModelComponent. KeyModule records the same key in
 * the activity-retained scope, so the key set is known before any view model component exists.
 */
package com.ixberel.exchange.main.ui.viewmodel;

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

@OriginatingElement(
    topLevelClass = MainActivityViewModle.class
)
public final class MainActivityViewModle_HiltModules {
  /**
   * Installed in ViewModelComponent; binds MainActivityViewModle into the @HiltViewModelMap map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * LazyClassKey keys the entry by a class-name string, so a map lookup does not load the view
     * model class until that entry is asked for.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainActivityViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainActivityViewModle vm);
  }

  /**
   * Installed in ActivityRetainedComponent; adds MainActivityViewModle's key to the @HiltViewModelMap.KeySet map.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * Only the presence of the key matters, and the true value carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MainActivityViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
