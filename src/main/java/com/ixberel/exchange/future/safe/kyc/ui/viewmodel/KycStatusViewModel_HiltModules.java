package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both modules are installed in ViewModelComponent and declare no bindings of their own.
 */
@OriginatingElement(
        topLevelClass = KycStatusViewModel.class
)
public final class KycStatusViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static final class KeyModule {
    }
}
