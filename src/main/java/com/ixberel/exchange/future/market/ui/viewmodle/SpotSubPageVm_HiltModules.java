/*
 * Hilt modules that register SpotSubPageVm as a ViewModel. KeyModule adds its class to the key set
 * in the activity-retained component, and BindsModule maps the same class key to the instance in
 * the ViewModel component.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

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

@OriginatingElement(
    topLevelClass = SpotSubPageVm.class
)
public final class SpotSubPageVm_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * The true value only marks membership. Being in the key set is what lets Hilt treat the class
     * as an injectable ViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SpotSubPageVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Binds needs no body: Dagger supplies the SpotSubPageVm itself and exposes it as a ViewModel
     * under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SpotSubPageVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpotSubPageVm vm);
  }
}
