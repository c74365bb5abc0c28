/*
 * Registers DemoViewModel with Hilt's view model machinery via two modules keyed by the same lazy
 * class key: BindsModule, in ViewModelComponent, binds the instance into the view model map, and
 * KeyModule, in ActivityRetainedComponent, adds the key to the key set.
 */
package com.ixberel.exchange.demo.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DemoViewModel.class
)
public final class DemoViewModel_HiltModules {

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public static abstract class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(DemoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DemoViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(DemoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key matters in the key set; true is a fixed marker value.
      return true;
    }
  }
}
