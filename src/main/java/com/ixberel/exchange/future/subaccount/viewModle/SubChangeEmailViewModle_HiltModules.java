package com.ixberel.exchange.future.subaccount.viewModle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers SubChangeEmailViewModle under one class key in both maps. The two keys must stay
 * identical.
 */
public final class SubChangeEmailViewModle_HiltModules {
  private SubChangeEmailViewModle_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubChangeEmailViewModle.class)
    public abstract ViewModel binds(SubChangeEmailViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubChangeEmailViewModle.class)
    public static boolean provide() {
      // The value is always true; only the key's presence matters.
      return true;
    }
  }
}
