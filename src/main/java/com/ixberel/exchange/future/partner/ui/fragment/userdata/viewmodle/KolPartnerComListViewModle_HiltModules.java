package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the two map bindings that register KolPartnerComListViewModle; the private
 * constructor prevents instances.
 */
public final class KolPartnerComListViewModle_HiltModules {
  private KolPartnerComListViewModle_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(KolPartnerComListViewModle.class)
    public abstract ViewModel binds(KolPartnerComListViewModle vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(KolPartnerComListViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
