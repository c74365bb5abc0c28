/*
 * Registers PersonalCenterVm for Hilt's view model lookup. BindsModule maps its class key to the
 * instance, and KeyModule maps the same key to true in the key set, so the two LazyClassKey values
 * must stay equal.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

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
    topLevelClass = PersonalCenterVm.class
)
public final class PersonalCenterVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Abstract: Dagger resolves the value from PersonalCenterVm's own binding and widens it to
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PersonalCenterVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalCenterVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * Installed in ActivityRetainedComponent, a wider scope than the view model component.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PersonalCenterVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value carries nothing; the key records PersonalCenterVm.
      return true;
    }
  }
}
