package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Generated modules for registering NewCurrencyViewModle as a {@link ViewModel}.
 */
public final class NewCurrencyViewModle_HiltModules {
  /**
   * Only a container for the two nested modules; it is never instantiated.
   */
  private NewCurrencyViewModle_HiltModules() {
  }

  /**
   * Binds NewCurrencyViewModle into the {@link ViewModel} map under its class key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key stores the class by name, so NewCurrencyViewModle need not load until its
     * entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewCurrencyViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewCurrencyViewModle vm);
  }

  /**
   * Provides the key entry for NewCurrencyViewModle: {@code true} under its class key.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; what registers the view model is the entry's presence under this
     * key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewCurrencyViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
