package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt module holder for PartnerPageVm; both modules go into the singleton component.
 */
@OriginatingElement(topLevelClass = PartnerPageVm.class)
public final class PartnerPageVm_HiltModules {

    /**
     * This module declares no bindings; it carries only annotations.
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
