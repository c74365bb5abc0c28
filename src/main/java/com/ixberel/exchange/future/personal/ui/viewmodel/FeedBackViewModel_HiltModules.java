/*
 * Registers FeedBackViewModel with Hilt's view-model lookup in two parts. BindsModule, in
 * ViewModelComponent, binds the instance into the ViewModel map under its class key. KeyModule, in
 * ActivityRetainedComponent, puts the same class key into the key set.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeedBackViewModel_HiltModules {
  private FeedBackViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeedBackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FeedBackViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeedBackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's presence in the key set is what matters; the value is always true.
      return true;
    }
  }
}
