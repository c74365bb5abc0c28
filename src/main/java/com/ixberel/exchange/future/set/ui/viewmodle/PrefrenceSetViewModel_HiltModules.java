/*
 * Registers PrefrenceSetViewModel with Hilt's view model lookup through two modules. BindsModule
 * puts the class into the ViewModelComponent map of ViewModel bindings. KeyModule adds an entry
 * under the same class key to the ActivityRetainedComponent key set, which is how Hilt recognises
 * the class as one it creates.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrefrenceSetViewModel_HiltModules {
  private PrefrenceSetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Private because Dagger only reads the abstract binding; the module is never instantiated.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrefrenceSetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PrefrenceSetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrefrenceSetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in a key-set entry; the value is always true.
      return true;
    }
  }
}
