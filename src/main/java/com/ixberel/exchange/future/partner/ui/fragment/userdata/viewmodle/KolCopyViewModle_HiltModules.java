package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Both modules key their map entries by KolCopyViewModle.class. The boolean marker and the
 * ViewModel binding have to keep the same key so the view model can be looked up.
 */
public final class KolCopyViewModle_HiltModules {
  private KolCopyViewModle_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KolCopyViewModle.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KolCopyViewModle.class)
    public abstract ViewModel binds(KolCopyViewModle vm);
  }
}
