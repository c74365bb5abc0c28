/*
 * Registers SubAccountManagementVm with Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, stores the instance in the ViewModel map. KeyModule, in
 * ActivityRetainedComponent, adds the matching class key to the key set. Both modules share one
 * lazy class key, so the two entries describe the same class.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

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
    topLevelClass = SubAccountManagementVm.class
)
public final class SubAccountManagementVm_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * The view model is stored as a plain ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubAccountManagementVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubAccountManagementVm vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(SubAccountManagementVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker value; the key set only records which classes are present.
      return true;
    }
  }
}
