/*
 * Registers OtpCancelViewMdole with Hilt's view-model lookup in two halves. BindsModule, in the
 * view-model component, puts the instance into the ViewModel map under its class key. KeyModule,
 * in the activity-retained component, adds the same key to the key set. Both use the same
 * LazyClassKey, so the two entries match.
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

public final class OtpCancelViewMdole_HiltModules {
  private OtpCancelViewMdole_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OtpCancelViewMdole.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OtpCancelViewMdole vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OtpCancelViewMdole.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is used. The value true serves as a marker.
      return true;
    }
  }
}
