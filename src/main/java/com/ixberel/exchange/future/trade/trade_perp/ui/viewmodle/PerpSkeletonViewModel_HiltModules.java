/*
 * Registers PerpSkeletonViewModel with Hilt's view model lookup. BindsModule, in the view model
 * scope, maps the class key to the view model itself so Hilt can build it. KeyModule, in the
 * activity-retained scope, adds the same key to the key set that marks the class as a Hilt view
 * model.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle;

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
 * Hilt modules for PerpSkeletonViewModel: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
 */
@OriginatingElement(
    topLevelClass = PerpSkeletonViewModel.class
)
public final class PerpSkeletonViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(PerpSkeletonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PerpSkeletonViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(PerpSkeletonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts in the key set; the value is always true.
      return true;
    }
  }
}
