package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeaOrderHisViewModle_HiltModules {
  private TeaOrderHisViewModle_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds TeaOrderHisViewModle to the ViewModel multibinding map under its class key, so Hilt's
     * view-model factory can find and create it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TeaOrderHisViewModle.class)
    public abstract ViewModel binds(TeaOrderHisViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is only a marker. Its key's presence in the map registers the class as a Hilt
     * view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TeaOrderHisViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
