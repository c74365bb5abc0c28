/*
 * Registers RecordDetailsViewModel with Hilt through two modules. BindsModule maps the class key
 * to the injected instance inside the ViewModel component. KeyModule adds the key to the
 * activity-retained key set that marks which classes Hilt may build.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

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
    topLevelClass = RecordDetailsViewModel.class
)
public final class RecordDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * The entry is the injected instance itself, widened to ViewModel, so nothing else is placed
     * in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecordDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecordDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(RecordDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key matters in this set; the value is always true.
      return true;
    }
  }

}
