package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map-key holder paired with BindsModule; value is a compile-time constant.
 */
@DaggerGenerated
@IdentifierNameString
public final class KycSecondStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int value = 0;
}
