/*
 * Registers VerifyThreeCodeViewModel with Hilt's view model lookup. One module binds the instance
 * as a ViewModel under its class key inside each ViewModelComponent. The other adds the same key
 * to the activity-retained key set, which Hilt reads to decide whether a requested class is
 * created through injection.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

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
    topLevelClass = VerifyThreeCodeViewModel.class
)
public final class VerifyThreeCodeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(VerifyThreeCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyThreeCodeViewModel vm);
  }

  /**
   * Contributes only the key and a constant, so it needs no dependencies and creates no view
   * model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(VerifyThreeCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
