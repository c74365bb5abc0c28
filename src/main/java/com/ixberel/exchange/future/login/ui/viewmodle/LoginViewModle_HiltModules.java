package com.ixberel.exchange.future.login.ui.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers LoginViewModle in the ViewModel map and in the key map, both under its class.
 */
public final class LoginViewModle_HiltModules {
  private LoginViewModle_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginViewModle.class)
    public abstract ViewModel binds(LoginViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters, because the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoginViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
