package com.ixberel.exchange.future.promotion.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Fixed key value for the binds module. It equals the key module's key.
     */
    public static final int key = 0;
}
