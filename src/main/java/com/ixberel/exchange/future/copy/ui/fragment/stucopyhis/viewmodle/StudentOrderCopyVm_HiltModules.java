/*
 * Hooks StudentOrderCopyVm into Hilt's view model lookup through two modules sharing one class
 * key.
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
 * Hilt modules for StudentOrderCopyVm: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
 */
@OriginatingElement(topLevelClass = StudentOrderCopyVm.class)
public final class StudentOrderCopyVm_HiltModules {
  /**
   * Binds StudentOrderCopyVm as a ViewModel into the ViewModelComponent map so Hilt can construct
   * it when requested.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(StudentOrderCopyVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StudentOrderCopyVm vm);
  }

  /**
   * Places a true marker under the same key in the activity-retained key set, listing the class
   * among Hilt view models.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(StudentOrderCopyVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
