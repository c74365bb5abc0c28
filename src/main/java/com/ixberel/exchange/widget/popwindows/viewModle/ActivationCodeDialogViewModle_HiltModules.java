/*
 * Registers ActivationCodeDialogViewModle with Hilt's view model lookup through two nested
 * modules. One binds the class as a ViewModel in a map keyed by its class; the other puts that
 * class key into the key set. The outer class only groups them and has a private constructor.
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

public final class ActivationCodeDialogViewModle_HiltModules {
  private ActivationCodeDialogViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the instance into the ViewModel map under its class key, scoped to ViewModelComponent.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActivationCodeDialogViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivationCodeDialogViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value means nothing beyond presence; the class key is what enters the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActivationCodeDialogViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
