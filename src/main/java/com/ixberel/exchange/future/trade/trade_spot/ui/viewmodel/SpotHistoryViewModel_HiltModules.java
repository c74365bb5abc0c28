/*
 * Registers SpotHistoryViewModel with Hilt's ViewModel lookup in two parts: a binding in the
 * ViewModel component that maps the class key to the instance, and a key-set entry in the
 * activity-retained component that marks the class as available.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SpotHistoryViewModel.class
)
public final class SpotHistoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(SpotHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpotHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(SpotHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence in the key set; the class key carries the information.
      return true;
    }
  }
}
