/*
 * Registers PhoneVerificationVm for Hilt's view model lookup through two modules sharing one class
 * key. BindsModule maps the key to the instance as a ViewModel, and KeyModule maps it to true in
 * the key set.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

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
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PhoneVerificationVm.class
)
public final class PhoneVerificationVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * No body: Dagger uses PhoneVerificationVm's own binding as this ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhoneVerificationVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhoneVerificationVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * Installed in ActivityRetainedComponent, not in the per view model component used above.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PhoneVerificationVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; only the key records PhoneVerificationVm.
      return true;
    }
  }
}
