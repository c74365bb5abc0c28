package com.ixberel.exchange.future.promotion.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Fixed key value for the key module. It equals the binds module's key.
     */
    public static final int key = 0;
}
