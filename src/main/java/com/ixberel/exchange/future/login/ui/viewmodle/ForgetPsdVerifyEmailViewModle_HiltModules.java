package com.ixberel.exchange.future.login.ui.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Both modules key on ForgetPsdVerifyEmailViewModle.class. Keep the keys identical so the key
 * entry and the ViewModel binding name the same class.
 */
public final class ForgetPsdVerifyEmailViewModle_HiltModules {
  private ForgetPsdVerifyEmailViewModle_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForgetPsdVerifyEmailViewModle.class)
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
    @LazyClassKey(ForgetPsdVerifyEmailViewModle.class)
    public abstract ViewModel binds(ForgetPsdVerifyEmailViewModle vm);
  }
}
