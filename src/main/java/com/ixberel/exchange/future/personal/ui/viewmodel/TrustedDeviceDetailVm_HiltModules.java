/*
 * Puts TrustedDeviceDetailVm into Hilt's view model maps, both keyed lazily by its class. One
 * entry maps to the instance and the other to a marker in the key set.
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

/**
 * Hilt modules for TrustedDeviceDetailVm: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
 */
@OriginatingElement(
    topLevelClass = TrustedDeviceDetailVm.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrustedDeviceDetailVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Abstract binding with no body: Dagger supplies the injected TrustedDeviceDetailVm as the
     * map's ViewModel value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TrustedDeviceDetailVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrustedDeviceDetailVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(TrustedDeviceDetailVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; the entry exists to add the class key.
      return true;
    }
  }
}
