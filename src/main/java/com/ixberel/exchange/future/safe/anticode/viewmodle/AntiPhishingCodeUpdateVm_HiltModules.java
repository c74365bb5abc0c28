package com.ixberel.exchange.future.safe.anticode.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the ViewModelComponent binding module and the ActivityRetainedComponent key module for
 * AntiPhishingCodeUpdateVm.
 */
@OriginatingElement(topLevelClass = AntiPhishingCodeUpdateVm.class)
public final class AntiPhishingCodeUpdateVm_HiltModules
{
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule
    {
    }
    
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule
    {
    }
}
