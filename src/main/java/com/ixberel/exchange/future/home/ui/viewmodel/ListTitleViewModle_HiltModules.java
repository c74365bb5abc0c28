package com.ixberel.exchange.future.home.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Puts ListTitleViewModle into the class-keyed ViewModel maps.
 */
public final class ListTitleViewModle_HiltModules {
  private ListTitleViewModle_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model under its own class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ListTitleViewModle.class)
    public abstract ViewModel binds(ListTitleViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ListTitleViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
