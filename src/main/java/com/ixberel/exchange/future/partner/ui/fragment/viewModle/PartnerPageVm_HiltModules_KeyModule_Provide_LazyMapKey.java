package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the KeyModule provider; its key is always 0.
 */
@IdentifierNameString
@DaggerGenerated
public final class PartnerPageVm_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
}
