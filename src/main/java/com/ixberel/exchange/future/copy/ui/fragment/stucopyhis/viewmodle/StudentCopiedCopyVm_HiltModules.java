/*
 * Makes StudentCopiedCopyVm reachable through Hilt's view model map with a pair of modules keyed
 * by the same class.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for StudentCopiedCopyVm: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
 */
@OriginatingElement(topLevelClass = StudentCopiedCopyVm.class)
public final class StudentCopiedCopyVm_HiltModules {
  /**
   * Binds the constructed view model into the ViewModelComponent map as a ViewModel under the
   * StudentCopiedCopyVm key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(StudentCopiedCopyVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StudentCopiedCopyVm vm);
  }

  /**
   * Contributes a true flag under that key to the activity-retained key set, which tells Hilt this
   * class is one it can create.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(StudentCopiedCopyVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
