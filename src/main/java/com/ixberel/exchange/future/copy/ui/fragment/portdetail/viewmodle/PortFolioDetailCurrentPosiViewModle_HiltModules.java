package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register this view model. The private constructor stops the holder
 * itself from being instantiated.
 */
public final class PortFolioDetailCurrentPosiViewModle_HiltModules {
  private PortFolioDetailCurrentPosiViewModle_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds this view model to the map of ViewModel bindings, keyed by its class. The key must
     * match the one used in KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PortFolioDetailCurrentPosiViewModle.class)
    public abstract ViewModel binds(PortFolioDetailCurrentPosiViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a constant true under the same class key, which marks the class as present in
     * the binding map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PortFolioDetailCurrentPosiViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
