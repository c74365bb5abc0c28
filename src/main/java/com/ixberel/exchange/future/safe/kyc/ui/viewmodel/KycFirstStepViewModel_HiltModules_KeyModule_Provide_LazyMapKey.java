package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map-key holder paired with KeyModule; value is a compile-time constant.
 */
@DaggerGenerated
@IdentifierNameString
public final class KycFirstStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int value = 0;
}
