package com.ixberel.exchange.future.login.ui.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds two modules that register RegisterSuccessViewModle for lookup by its class name.
 */
public final class RegisterSuccessViewModle_HiltModules {
  private RegisterSuccessViewModle_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the @StringKey in BindsModule so that the key set and the map
      // agree.
      return "com.ixberel.exchange.future.login.ui.viewmodle.RegisterSuccessViewModle";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps that name to the instance, exposed as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixberel.exchange.future.login.ui.viewmodle.RegisterSuccessViewModle")
    public abstract ViewModel binds(RegisterSuccessViewModle vm);
  }
}
