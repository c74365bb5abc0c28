/*
 * Registers TransactionHistoryVm for Hilt's view-model factory. The view-model component binds its
 * lazy class key to an instance, while the activity-retained component adds the key to the set
 * Hilt consults before it creates a view model.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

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
    topLevelClass = TransactionHistoryVm.class
)
public final class TransactionHistoryVm_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(TransactionHistoryVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionHistoryVm vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * The constant true only marks that the key is present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TransactionHistoryVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
