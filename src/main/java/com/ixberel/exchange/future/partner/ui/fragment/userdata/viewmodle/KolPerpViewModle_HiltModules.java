package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Container for the modules that enter KolPerpViewModle into the ViewModel maps. It is not
 * instantiable.
 */
public final class KolPerpViewModle_HiltModules {
  private KolPerpViewModle_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marker entry under the class key. It has to share its key with the BindsModule entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KolPerpViewModle.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected KolPerpViewModle into the ViewModel map under the same class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KolPerpViewModle.class)
    public abstract ViewModel binds(KolPerpViewModle vm);
  }
}
