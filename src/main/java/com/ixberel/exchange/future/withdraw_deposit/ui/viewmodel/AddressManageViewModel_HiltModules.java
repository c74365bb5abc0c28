/*
 * Registers AddressManageViewModel with Hilt's ViewModel lookup in two parts. BindsModule maps the
 * class to ViewModel, and KeyModule places its class key in the key set that identifies injectable
 * ViewModels.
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
    topLevelClass = AddressManageViewModel.class
)
public final class AddressManageViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, so the entry is resolved within each ViewModel's own
   * component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Maps the injected instance to ViewModel under a lazy key built from the class name, with no
     * wrapper code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddressManageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddressManageViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, so the key set is readable before any ViewModel
   * component exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(AddressManageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The lookup uses only the key, and the value is always true.
      return true;
    }
  }
}
