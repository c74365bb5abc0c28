package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt module holder for InvitePageVm, whose modules go into the singleton component.
 */
@OriginatingElement(topLevelClass = InvitePageVm.class)
public final class InvitePageVm_HiltModules {

    /**
     * Declares no bindings; only the annotations carry information.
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
