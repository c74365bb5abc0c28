package com.ixberel.exchange.future.login.ui.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Both modules key on ForgetPsdResetViewModle.class. Keep the keys identical so the key entry and
 * the ViewModel binding name the same class.
 */
public final class ForgetPsdResetViewModle_HiltModules {
  private ForgetPsdResetViewModle_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForgetPsdResetViewModle.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForgetPsdResetViewModle.class)
    public abstract ViewModel binds(ForgetPsdResetViewModle vm);
  }
}
