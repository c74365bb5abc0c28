/*
 * Registers HeaderOperationVm with Hilt's view-model lookup in two halves. One half maps the class
 * key to the instance, typed as ViewModel. The other half adds the same class key to a key set,
 * which records that a view model exists for that class.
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
 * Hilt modules for HeaderOperationVm: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
 */
@OriginatingElement(topLevelClass = HeaderOperationVm.class)
public final class HeaderOperationVm_HiltModules {

    /**
     * Installed in ViewModelComponent; binds HeaderOperationVm into the @HiltViewModelMap map.
     */
    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(HeaderOperationVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HeaderOperationVm vm);
  }

    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(HeaderOperationVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Hilt looks up the key. The value returned here is always true.
      return true;
    }
  }
}
