/*
 * Registers AssetAppliyVerifyViewModel with Hilt's view-model map in two parts. BindsModule, in
 * the ViewModelComponent, binds the class into the map of ViewModel providers under its class key.
 * KeyModule, in the ActivityRetainedComponent, adds the same class key to the key set.
 */
package com.ixberel.exchange.presentation.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AssetAppliyVerifyViewModel.class)
public final class AssetAppliyVerifyViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor blocks instances; Dagger only reads the abstract binding method.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetAppliyVerifyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetAppliyVerifyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetAppliyVerifyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters to the key set; true is the fixed value stored with it.
      return true;
    }
  }
}
