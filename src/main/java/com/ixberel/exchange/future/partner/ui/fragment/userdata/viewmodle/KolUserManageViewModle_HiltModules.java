package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers KolUserManageViewModle under its class key. The private constructor blocks
 * instantiation.
 */
public final class KolUserManageViewModle_HiltModules {
  private KolUserManageViewModle_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KolUserManageViewModle.class)
    public abstract ViewModel binds(KolUserManageViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KolUserManageViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
