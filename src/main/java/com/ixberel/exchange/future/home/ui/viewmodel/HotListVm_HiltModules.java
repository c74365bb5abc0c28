/*
 * Registers HotListVm with Hilt's view model lookup. KeyModule, at activity-retained scope, adds
 * the class to the key set of Hilt view models. BindsModule, at view model scope, maps the same
 * class key to the injected instance as a ViewModel.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HotListVm.class
)
public final class HotListVm_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(HotListVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This is only a presence marker. The map key carries the information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * With Binds, the injected HotListVm is the map value directly, with no provider method in
     * between.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HotListVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HotListVm vm);
  }
}
