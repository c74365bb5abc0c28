/*
 * Registers ProjectSettingsVm for Hilt's view-model creation through two modules. BindsModule puts
 * the injected instance into the view-model map. KeyModule adds the same class key to the key set
 * with the value true, in the activity-retained component.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProjectSettingsVm.class
)
public final class ProjectSettingsVm_HiltModules {
  /**
   * Installed in ViewModelComponent; binds ProjectSettingsVm into the @HiltViewModelMap map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(ProjectSettingsVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectSettingsVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(ProjectSettingsVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
