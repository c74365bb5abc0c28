/*
 * Registers MarketSubPageVm with Hilt's view-model lookup through two modules that share one lazy
 * class key. BindsModule, in ViewModelComponent, adds the injected MarketSubPageVm to the
 * @HiltViewModelMap as a ViewModel. KeyModule, in ActivityRetainedComponent, adds true to the
 * @HiltViewModelMap.KeySet map, which marks the class as built by Hilt.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = MarketSubPageVm.class)
public final class MarketSubPageVm_HiltModules {
  private MarketSubPageVm_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger hands over the MarketSubPageVm argument as the ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarketSubPageVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketSubPageVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set uses only the key; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MarketSubPageVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
