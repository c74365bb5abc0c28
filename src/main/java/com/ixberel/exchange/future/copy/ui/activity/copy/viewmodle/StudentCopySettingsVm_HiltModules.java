/*
 * Registers StudentCopySettingsVm with Hilt's view-model lookup. KeyModule puts the class key into
 * a key set at activity-retained scope. BindsModule maps the same lazy class key to the real
 * instance inside the view-model component, so the two maps line up.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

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
    topLevelClass = StudentCopySettingsVm.class
)
public final class StudentCopySettingsVm_HiltModules {
  /**
   * Installed in ActivityRetainedComponent; adds StudentCopySettingsVm's key to the @HiltViewModelMap.KeySet map.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(StudentCopySettingsVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data; only the presence of the class key in the map matters.
      return true;
    }
  }

  /**
   * Installed in ViewModelComponent; binds StudentCopySettingsVm into the @HiltViewModelMap map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Has no body: Dagger supplies the ViewModel entry with the injected StudentCopySettingsVm
     * itself.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StudentCopySettingsVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StudentCopySettingsVm vm);
  }
}
