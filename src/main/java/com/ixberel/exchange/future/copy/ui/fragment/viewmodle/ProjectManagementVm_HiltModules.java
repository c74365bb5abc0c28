/*
 * Registers ProjectManagementVm with Hilt through two nested modules. BindsModule contributes the
 * instance to the ViewModel map in the view-model component. KeyModule contributes only the class
 * key to the key set in the activity-retained component. Hilt uses the key set to recognise the
 * class, then builds it from the map.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProjectManagementVm.class
)
public final class ProjectManagementVm_HiltModules {
  /**
   * Installed in ViewModelComponent; binds ProjectManagementVm into the @HiltViewModelMap map.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(ProjectManagementVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectManagementVm vm);
  }

  /**
   * Installed in ActivityRetainedComponent; adds ProjectManagementVm's key to the @HiltViewModelMap.KeySet map.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(ProjectManagementVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant value; only the key's presence in the set matters.
      return true;
    }
  }
}
