package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KolUserViewModle_HiltModules {
  private KolUserViewModle_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key, so a factory can look it up
     * by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KolUserViewModle.class)
    public abstract ViewModel binds(KolUserViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks KolUserViewModle's key as present in a parallel map. The value true carries nothing
     * beyond that presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KolUserViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
