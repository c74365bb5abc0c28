package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers TopDataChooseViewModle under its class key. The private constructor blocks
 * instantiation.
 */
public final class TopDataChooseViewModle_HiltModules {
  private TopDataChooseViewModle_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TopDataChooseViewModle.class)
    public abstract ViewModel binds(TopDataChooseViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TopDataChooseViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
