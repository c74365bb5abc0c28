/*
 * Registers TrustedDeviceListVm with Hilt in two maps keyed lazily by its class. One holds the
 * view model instance and the other holds a key-set marker that names it as a Hilt view model.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TrustedDeviceListVm.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrustedDeviceListVm_HiltModules {
  // BindsModule goes into ViewModelComponent, KeyModule into ActivityRetainedComponent.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Dagger implements this abstract binding by returning the injected TrustedDeviceListVm as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TrustedDeviceListVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrustedDeviceListVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(TrustedDeviceListVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true; the contribution that counts is the class key.
      return true;
    }
  }
}
