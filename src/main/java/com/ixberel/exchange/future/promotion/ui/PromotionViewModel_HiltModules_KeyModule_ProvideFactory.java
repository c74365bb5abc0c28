package com.ixberel.exchange.future.promotion.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Always returns TRUE, since it reads no state.
        return Boolean.TRUE;
    }
}
