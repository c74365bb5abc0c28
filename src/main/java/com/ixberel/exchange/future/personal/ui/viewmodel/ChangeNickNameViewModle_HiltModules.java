package com.ixberel.exchange.future.personal.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two map entries that register ChangeNickNameViewModle. The private constructors keep
 * these holders from being instantiated.
 */
public final class ChangeNickNameViewModle_HiltModules {
  private ChangeNickNameViewModle_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChangeNickNameViewModle.class)
    public abstract ViewModel binds(ChangeNickNameViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChangeNickNameViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
