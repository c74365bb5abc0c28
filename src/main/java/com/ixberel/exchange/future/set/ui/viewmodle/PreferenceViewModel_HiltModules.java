package com.ixberel.exchange.future.set.ui.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreferenceViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule adds to the set, so both entries point to the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel")
    public abstract ViewModel binds(PreferenceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel";
    }
  }

  private PreferenceViewModel_HiltModules() {
  }
}
