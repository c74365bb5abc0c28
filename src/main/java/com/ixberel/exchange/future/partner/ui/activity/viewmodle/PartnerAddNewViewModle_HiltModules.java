package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Groups the Hilt modules that register PartnerAddNewViewModle in the ViewModel map under a single
 * lazy class key.
 */
public final class PartnerAddNewViewModle_HiltModules {
  private PartnerAddNewViewModle_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel multibinding map, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PartnerAddNewViewModle.class)
    public abstract ViewModel binds(PartnerAddNewViewModle vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is fixed; it only marks the class as a registered key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PartnerAddNewViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
