/*
 * Registers AllFeaturesViewModel with Hilt's view model lookup using two modules keyed by the same
 * class. KeyModule, at activity-retained scope, adds the class to the key set that marks it as a
 * Hilt view model. BindsModule, at view model scope, maps that key to the injected instance.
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
    topLevelClass = AllFeaturesViewModel.class
)
public final class AllFeaturesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(AllFeaturesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks presence. Hilt reads the map's key, so the value carries no
      // other meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * With Binds, no wrapper method runs. The injected AllFeaturesViewModel itself becomes the map
     * value, upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AllFeaturesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllFeaturesViewModel vm);
  }
}
