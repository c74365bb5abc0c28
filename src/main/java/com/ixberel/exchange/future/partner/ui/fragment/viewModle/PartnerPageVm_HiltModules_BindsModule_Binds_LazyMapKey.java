package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Generated Dagger key holder; its key is the constant 0.
 */
@IdentifierNameString
@DaggerGenerated
public final class PartnerPageVm_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int key = 0;
}
