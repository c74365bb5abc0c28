package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StuPosPortDetailViewModle_HiltModules {
  private StuPosPortDetailViewModle_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StuPosPortDetailViewModle.class)
    public abstract ViewModel binds(StuPosPortDetailViewModle vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the entry. What counts is that this class key is present, paired
     * with the ViewModel binding in BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StuPosPortDetailViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
