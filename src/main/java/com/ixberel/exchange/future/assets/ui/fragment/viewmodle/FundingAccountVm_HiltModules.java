/*
 * Registers FundingAccountVm with Hilt's view-model lookup in two halves. The view-model component
 * maps the class key to an instance, and the activity-retained component adds the same key to the
 * set Hilt checks before it creates a view model.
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
    topLevelClass = FundingAccountVm.class
)
public final class FundingAccountVm_HiltModules {
  /**
   * Installed in ViewModelComponent; binds FundingAccountVm into the @HiltViewModelMap map.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * A binding rather than a provider: Dagger reuses FundingAccountVm's own binding and exposes
     * it as a ViewModel under its lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FundingAccountVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FundingAccountVm vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * Only the key matters in this map; the returned true just marks FundingAccountVm as present
     * in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FundingAccountVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
