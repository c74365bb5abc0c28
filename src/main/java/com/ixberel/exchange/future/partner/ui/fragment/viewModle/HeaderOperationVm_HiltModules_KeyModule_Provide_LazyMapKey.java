package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Generated key holder for the KeyModule provider; its key is the constant 0.
 */
@IdentifierNameString
@DaggerGenerated
public final class HeaderOperationVm_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
}
