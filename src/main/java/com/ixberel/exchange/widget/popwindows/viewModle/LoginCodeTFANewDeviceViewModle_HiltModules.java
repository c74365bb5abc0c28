/*
 * Makes LoginCodeTFANewDeviceViewModle reachable through Hilt's view model lookup using two nested
 * modules. BindsModule maps the class key to the instance as a ViewModel in ViewModelComponent,
 * and KeyModule adds that class key to the key set in ActivityRetainedComponent. The outer class
 * is a private-constructor holder.
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginCodeTFANewDeviceViewModle_HiltModules {
  private LoginCodeTFANewDeviceViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginCodeTFANewDeviceViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginCodeTFANewDeviceViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true only marks presence; the class key is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoginCodeTFANewDeviceViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
