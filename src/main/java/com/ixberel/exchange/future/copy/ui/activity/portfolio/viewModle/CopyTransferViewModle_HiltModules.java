/*
 * Registers CopyTransferViewModle for Hilt's view-model lookup with a key-set module and a binding
 * module, both keyed by its class.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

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

public final class CopyTransferViewModle_HiltModules {
  private CopyTransferViewModle_HiltModules() {
  }

  /**
   * Lives in ActivityRetainedComponent and contributes the class key, paired with true, to the key
   * set. This marks the view model as one Hilt may create.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CopyTransferViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Lives in ViewModelComponent and maps the same class key to CopyTransferViewModle typed as
   * ViewModel, so lookups by that key yield this view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CopyTransferViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CopyTransferViewModle vm);
  }
}
