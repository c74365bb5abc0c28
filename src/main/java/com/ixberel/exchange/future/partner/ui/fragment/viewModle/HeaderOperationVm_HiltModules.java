package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt module holder for HeaderOperationVm; both nested modules go into the singleton component.
 */
@OriginatingElement(topLevelClass = HeaderOperationVm.class)
public final class HeaderOperationVm_HiltModules {

    /**
     * Declares no bindings; only its annotations carry information.
     */
    @InstallIn({SingletonComponent.class})
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn({SingletonComponent.class})
    @dagger.Module
    public static final class KeyModule {
    }
}
