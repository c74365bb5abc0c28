package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups TeacherOrderHistoryVm's Hilt modules: BindsModule goes into ViewModelComponent, KeyModule
 * into ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = TeacherOrderHistoryVm.class
)
public final class TeacherOrderHistoryVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
