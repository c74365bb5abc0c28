package com.ixberel.exchange.future.login.ui.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegistViewModle_HiltModules {
  private RegistViewModle_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts RegistViewModle into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegistViewModle.class)
    public abstract ViewModel binds(RegistViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here, because the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RegistViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
