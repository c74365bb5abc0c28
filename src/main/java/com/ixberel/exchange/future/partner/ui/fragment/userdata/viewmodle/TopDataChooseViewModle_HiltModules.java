/*
 * Registers TopDataChooseViewModle with Hilt's view model lookup in two halves. BindsModule puts
 * the instance, typed as ViewModel, into the view model map of the view model component. KeyModule
 * adds the class to the key set of the activity-retained component, so a lookup can see that this
 * class is served there.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TopDataChooseViewModle_HiltModules {
  private TopDataChooseViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TopDataChooseViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TopDataChooseViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TopDataChooseViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key matters; the true value carries nothing more.
      return true;
    }
  }
}
