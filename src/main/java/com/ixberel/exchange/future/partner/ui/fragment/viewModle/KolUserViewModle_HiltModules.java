/*
 * Registers KolUserViewModle for lookup by view model class, using two map entries that share the
 * same lazy class key. One binds the instance as a ViewModel in the view model component, and the
 * other adds a true flag to the key set in the activity-retained component. Both holder classes
 * have private constructors.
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

public final class KolUserViewModle_HiltModules {
  private KolUserViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body; the map value is the KolUserViewModle instance itself, returned as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KolUserViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KolUserViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Hilt modules for KolUserViewModle: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
     */
    @Provides
    @IntoMap
    @LazyClassKey(KolUserViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Records the key with the constant true; the value never varies.
      return true;
    }
  }
}
