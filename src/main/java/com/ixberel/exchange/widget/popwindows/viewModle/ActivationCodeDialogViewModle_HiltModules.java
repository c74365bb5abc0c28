package com.ixberel.exchange.widget.popwindows.viewModle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two Dagger modules that register ActivationCodeDialogViewModle in Hilt's class-keyed
 * view model maps.
 */
public final class ActivationCodeDialogViewModle_HiltModules {
  private ActivationCodeDialogViewModle_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the map under its class. LazyClassKey keys the entry without loading
     * the class up front.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActivationCodeDialogViewModle.class)
    public abstract ViewModel binds(ActivationCodeDialogViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the class as a known key. The value true serves only as a presence flag.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActivationCodeDialogViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
