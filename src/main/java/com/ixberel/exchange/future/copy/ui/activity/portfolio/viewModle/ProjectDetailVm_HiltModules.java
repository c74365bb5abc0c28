/*
 * Registers ProjectDetailVm for Hilt's view-model creation through two modules. BindsModule, in
 * the view-model component, puts the injected instance into the view-model map under a lazy class
 * key. KeyModule, in the activity-retained component, adds the same key to the key set with the
 * value true.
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
    topLevelClass = ProjectDetailVm.class
)
public final class ProjectDetailVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(ProjectDetailVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectDetailVm vm);
  }

  /**
   * Installed in ActivityRetainedComponent; adds ProjectDetailVm's key to the @HiltViewModelMap.KeySet map.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(ProjectDetailVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
