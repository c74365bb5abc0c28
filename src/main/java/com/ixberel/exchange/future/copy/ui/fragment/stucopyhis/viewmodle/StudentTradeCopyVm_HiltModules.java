/*
 * Registers StudentTradeCopyVm with Hilt's view model lookup in two parts. One module binds the
 * class into the ViewModel map. The other adds the class key to the key set, so the class can be
 * recognised as a Hilt view model.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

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
    topLevelClass = StudentTradeCopyVm.class
)
public final class StudentTradeCopyVm_HiltModules {
  /**
   * Installed in ViewModelComponent; binds StudentTradeCopyVm into the @HiltViewModelMap map.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(StudentTradeCopyVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StudentTradeCopyVm vm);
  }

  /**
   * Installed in ActivityRetainedComponent; adds StudentTradeCopyVm's key to the @HiltViewModelMap.KeySet map.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(StudentTradeCopyVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters, so the value is always true.
      return true;
    }
  }
}
