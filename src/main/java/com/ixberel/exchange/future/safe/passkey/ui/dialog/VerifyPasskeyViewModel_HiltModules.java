/*
 * Registers VerifyPasskeyViewModel with Hilt's view-model map in two parts that share one lazy
 * class key. BindsModule, in the view-model component, puts the instance into the ViewModel map.
 * KeyModule, in the activity-retained component, adds a true entry under that key to the key set.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = VerifyPasskeyViewModel.class)
public final class VerifyPasskeyViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(VerifyPasskeyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyPasskeyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(VerifyPasskeyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant, and the entry serves only to mark the class key as present in the
      // key set.
      return true;
    }
  }
}
