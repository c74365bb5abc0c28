/*
 * Declares two Hilt modules so ForgetPsdVerifyEmailViewModle can be found by class in the view
 * model map. One is installed in the activity-retained component and contributes the class key
 * with the value true to the key set. The other binds the view model under that key in the view
 * model component.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForgetPsdVerifyEmailViewModle_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private ForgetPsdVerifyEmailViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForgetPsdVerifyEmailViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForgetPsdVerifyEmailViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForgetPsdVerifyEmailViewModle vm);
  }
}
