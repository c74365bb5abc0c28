package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AccessLogVm.class
)
public final class AccessLogVm_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class, ViewModelComponent.class})
  public static final class KeyModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class, ViewModelComponent.class})
  public abstract static class BindsModule {
  }
}
