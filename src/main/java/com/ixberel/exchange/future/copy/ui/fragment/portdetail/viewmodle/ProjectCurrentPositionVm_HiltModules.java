/*
 * Registers ProjectCurrentPositionVm with Hilt's view-model map through two modules. BindsModule,
 * in the view-model component, maps the class key to the injected instance typed as ViewModel.
 * KeyModule, in the activity-retained component, adds the same class key to the key set with the
 * value true.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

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

@OriginatingElement(
    topLevelClass = ProjectCurrentPositionVm.class
)
public final class ProjectCurrentPositionVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(ProjectCurrentPositionVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectCurrentPositionVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(ProjectCurrentPositionVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
