package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PartnerMainNewViewModle_HiltModules {
  private PartnerMainNewViewModle_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map under its class, so Hilt can create it by key.
     * The lazy key is the class name, so the class is loaded only on lookup.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PartnerMainNewViewModle.class)
    public abstract ViewModel binds(PartnerMainNewViewModle vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This always returns true. Only the presence of the class key in this map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PartnerMainNewViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
