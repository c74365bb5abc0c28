package com.ixberel.exchange.future.safe.tfa.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtpCancelViewMdole_HiltModules {
  private OtpCancelViewMdole_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the class's fully qualified name and the string in KeyModule. Moving or
     * renaming the class without updating both breaks the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixberel.exchange.future.safe.tfa.viewmodle.OtpCancelViewMdole")
    public abstract ViewModel binds(OtpCancelViewMdole vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the set of view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixberel.exchange.future.safe.tfa.viewmodle.OtpCancelViewMdole";
    }
  }
}
