/*
 * Registers KycStepOneViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class key to a key set in the activity-retained component. BindsModule maps that same key to the
 * view model binding in the view model component.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycStepOneViewModel_HiltModules {
  private KycStepOneViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycStepOneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is just the set entry; what matters is the class key that goes with it.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected KycStepOneViewModel as a ViewModel under the same class key that
     * KeyModule uses, so the two modules line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KycStepOneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KycStepOneViewModel vm);
  }
}
