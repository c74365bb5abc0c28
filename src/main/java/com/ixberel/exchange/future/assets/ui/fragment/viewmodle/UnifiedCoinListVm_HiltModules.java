/*
 * Registers UnifiedCoinListVm with Hilt's view model map through two nested modules. BindsModule,
 * installed in ViewModelComponent, binds the view model as a ViewModel under a lazy class key.
 * KeyModule, installed in ActivityRetainedComponent, adds true under the same key to the key set.
 * Both entries must use the same class key so that they match.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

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
    topLevelClass = UnifiedCoinListVm.class
)
public final class UnifiedCoinListVm_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(UnifiedCoinListVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UnifiedCoinListVm vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(UnifiedCoinListVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is always true.
      return true;
    }
  }
}
