package com.ixberel.exchange.future.set.ui.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This is a container for the two nested modules only, and its private constructor keeps it from
 * being instantiated.
 */
public final class LanguageViewModle_HiltModules {
  private LanguageViewModle_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This adds the view model to the ViewModel map, keyed by class name, so the class is not
     * loaded just to build the key.
     */
    @LazyClassKey(LanguageViewModle.class)
    @Binds
    @IntoMap
    public abstract ViewModel binds(LanguageViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only records that the key exists.
     */
    @LazyClassKey(LanguageViewModle.class)
    @Provides
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
