package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups TeacherTradeHistoryVm's Hilt modules: BindsModule goes into ViewModelComponent, KeyModule
 * into ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = TeacherTradeHistoryVm.class
)
public final class TeacherTradeHistoryVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
