/*
 * Registers CopyTradingTransferVm with Hilt in two places. BindsModule binds it as a ViewModel
 * keyed by its class in the view-model component. KeyModule records that key in the
 * activity-retained key set.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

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
    topLevelClass = CopyTradingTransferVm.class
)
public final class CopyTradingTransferVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(CopyTradingTransferVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CopyTradingTransferVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(CopyTradingTransferVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always returns true; only the presence of the key matters.
      return true;
    }
  }
}
