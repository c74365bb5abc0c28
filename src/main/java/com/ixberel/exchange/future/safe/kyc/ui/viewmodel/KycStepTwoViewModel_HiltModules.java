package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycStepTwoViewModel_HiltModules {
  private KycStepTwoViewModel_HiltModules() {
  }

  /**
   * Records that KycStepTwoViewModel has an entry under its class key. The true value is only a
   * presence flag.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycStepTwoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under the same class key as KeyModule, so both
     * maps agree.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KycStepTwoViewModel.class)
    public abstract ViewModel binds(KycStepTwoViewModel vm);
  }
}
