/*
 * Hilt modules that register FavoriteMainVm with Hilt's view model support. One binds the injected
 * instance into a class-keyed ViewModel map. The other adds the class to the key set.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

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

@OriginatingElement(
    topLevelClass = FavoriteMainVm.class
)
public final class FavoriteMainVm_HiltModules {
  /**
   * Installed in ViewModelComponent. The map entry keyed by FavoriteMainVm resolves to the
   * instance Dagger injects.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(FavoriteMainVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FavoriteMainVm vm);
  }

  /**
   * Installed in ActivityRetainedComponent. The value is always true, so only the class key placed
   * in the key set matters.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(FavoriteMainVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
