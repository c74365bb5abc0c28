package com.ixberel.exchange.future.home.ui.viewmodel;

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
    public abstract ViewModel binds(NewCurrencyViewModle vm);
  }

  /**
   * Provides the key entry for NewCurrencyViewModle: {@code true} under its class key.
   */
  @dagger.Module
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
    public static boolean provide() {
      return true;
    }
  }
}
