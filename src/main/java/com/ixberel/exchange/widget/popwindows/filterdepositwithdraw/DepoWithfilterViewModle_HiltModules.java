/*
 * Registers DepoWithfilterViewModle with Hilt's view-model lookup through two nested modules.
 * BindsModule adds the view model to the @HiltViewModelMap multibinding in ViewModelComponent,
 * while KeyModule, in ActivityRetainedComponent, marks the same class in the key set; both entries
 * use the class as a lazy key and must agree.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositwithdraw;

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
    topLevelClass = DepoWithfilterViewModle.class
)
public final class DepoWithfilterViewModle_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Binding the concrete type as ViewModel lets the map return it under its class key with no
     * provider method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DepoWithfilterViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DepoWithfilterViewModle vm);
  }

  /**
   * Installed in ActivityRetainedComponent; adds DepoWithfilterViewModle's key to the @HiltViewModelMap.KeySet map.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(DepoWithfilterViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
