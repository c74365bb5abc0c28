package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Dagger-generated key holder whose key is the compile-time constant 0.
 */
@IdentifierNameString
@DaggerGenerated
public final class HeaderOperationVm_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int key = 0;
}
