/*
 * Registers UidInputSelectVm with Hilt's ViewModel lookup. A true marker in the activity-retained
 * key set flags the class as injectable. A binding in the ViewModel component maps the same lazy
 * class key to the instance, so the two entries must stay paired.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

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

@OriginatingElement(
    topLevelClass = UidInputSelectVm.class
)
public final class UidInputSelectVm_HiltModules {
  /**
   * Installed in ActivityRetainedComponent. provide() adds a true marker under UidInputSelectVm's
   * class key to the HiltViewModelMap.KeySet map; the key's presence is what Hilt checks.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(UidInputSelectVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in ViewModelComponent; binds UidInputSelectVm into the @HiltViewModelMap map.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(UidInputSelectVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UidInputSelectVm vm);
  }
}
