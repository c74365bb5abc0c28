/*
 * Makes ChangePsdNoticeViewModel obtainable through Hilt: the abstract module adds it to the
 * ViewModel map of each ViewModelComponent, and the concrete module adds its class to the key set
 * held by ActivityRetainedComponent.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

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

/**
 * Hilt modules for ChangePsdNoticeViewModel: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
 */
@OriginatingElement(
    topLevelClass = ChangePsdNoticeViewModel.class
)
public final class ChangePsdNoticeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(ChangePsdNoticeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePsdNoticeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * The key set lets Hilt check a requested class before it creates a ViewModelComponent; the
     * value true only marks membership.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChangePsdNoticeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
