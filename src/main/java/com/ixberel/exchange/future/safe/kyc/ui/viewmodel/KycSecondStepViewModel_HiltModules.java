/*
 * Registers KycSecondStepViewModel with Hilt's view model map: one module maps the class key to
 * the view model instance, and the other marks that same key as present.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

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

/**
 * Hilt modules for KycSecondStepViewModel: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
 */
@OriginatingElement(
        topLevelClass = KycSecondStepViewModel.class
)
public final class KycSecondStepViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

    /**
     * Binds the view model as a ViewModel map entry keyed lazily by class, so the key is matched
     * by class name instead of loading the class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KycSecondStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KycSecondStepViewModel vm);
  }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

    /**
     * Adds true under the same class key to the key set, which tells Hilt a binding exists for
     * this class without creating the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KycSecondStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
