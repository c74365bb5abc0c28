package com.ixberel.exchange.future.safe.anticode.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AntiPhishingCodeUpdateVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean>
{
    /**
     * Always returns TRUE. This key provider carries no state.
     */
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
    
    public static final class InstanceHolder
    {
    }
}
