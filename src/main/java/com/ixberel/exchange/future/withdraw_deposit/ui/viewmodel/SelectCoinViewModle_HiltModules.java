/*
 * Hooks SelectCoinViewModle into Hilt. BindsModule, installed in ViewModelComponent, contributes
 * the view model to the HiltViewModelMap under its class key. KeyModule, installed in
 * ActivityRetainedComponent, contributes true under the same key to the key set that lists which
 * classes Hilt can build as view models.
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
    topLevelClass = SelectCoinViewModle.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectCoinViewModle_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * The abstract binding just exposes the injected view model as a ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectCoinViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectCoinViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(SelectCoinViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, not this boolean.
      return true;
    }
  }
}
