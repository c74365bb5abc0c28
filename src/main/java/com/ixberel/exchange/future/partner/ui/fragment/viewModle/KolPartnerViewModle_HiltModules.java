/*
 * Makes KolPartnerViewModle available to Hilt's view model lookup through two entries under the
 * same class key. One binds the view model as a ViewModel in the view model component. The other
 * registers a true flag in the activity-retained component's key set.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KolPartnerViewModle_HiltModules {
  private KolPartnerViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Private constructor on an abstract module whose single binding method Dagger reads instead
     * of invoking.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KolPartnerViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KolPartnerViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Private constructor: the module's only provider method is static, so Dagger never needs an
     * instance.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KolPartnerViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
