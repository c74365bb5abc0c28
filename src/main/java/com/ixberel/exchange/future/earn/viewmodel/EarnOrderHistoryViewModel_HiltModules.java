/*
 * Makes EarnOrderHistoryViewModel known to Hilt's view model lookup. A provider is bound into the
 * ViewModel map, and a marker under the same class key goes into the key set. Both halves are
 * needed, because the factory checks the key set before it looks up a provider.
 */
package com.ixberel.exchange.future.earn.viewmodel;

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
 * Hilt modules for EarnOrderHistoryViewModel: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
 */
@OriginatingElement(
    topLevelClass = EarnOrderHistoryViewModel.class
)
public final class EarnOrderHistoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(EarnOrderHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EarnOrderHistoryViewModel vm);
  }

  /**
   * Installed in the activity-retained scope, so the key set can be read before a
   * ViewModelComponent exists for the view model being requested.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(EarnOrderHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
