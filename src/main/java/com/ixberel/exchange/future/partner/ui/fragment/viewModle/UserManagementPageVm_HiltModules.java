/*
 * Registers UserManagementPageVm with Hilt's view-model lookup in two halves. One half maps the
 * class key to the instance, typed as ViewModel. The other half adds the same class key to a key
 * set, which records that such a view model exists.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * These modules are tied to UserManagementPageVm as their originating class.
 */
@OriginatingElement(topLevelClass = UserManagementPageVm.class)
public final class UserManagementPageVm_HiltModules {

    /**
     * Installed in ViewModelComponent; binds UserManagementPageVm into the @HiltViewModelMap map.
     */
    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(UserManagementPageVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserManagementPageVm vm);
  }

    /**
     * This half is installed in the activity-retained component, so the key set is visible there.
     */
    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(UserManagementPageVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Hilt looks for the key. The value returned here is always true.
      return true;
    }
  }
}
