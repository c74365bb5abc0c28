/*
 * Makes WithDrawSelfViewModle available through Hilt's view model map. BindsModule, installed in
 * ViewModelComponent, binds the instance into the HiltViewModelMap under its class key. KeyModule,
 * installed in ActivityRetainedComponent, adds a true flag under the same key to the key set that
 * Hilt checks first.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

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

@OriginatingElement(
    topLevelClass = WithDrawSelfViewModle.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithDrawSelfViewModle_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * No body is needed; Dagger generates the map contribution from this signature.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WithDrawSelfViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WithDrawSelfViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(WithDrawSelfViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The flag value carries no meaning beyond marking the key as present.
      return true;
    }
  }
}
