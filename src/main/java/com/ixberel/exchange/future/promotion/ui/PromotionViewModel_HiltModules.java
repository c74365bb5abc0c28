package com.ixberel.exchange.future.promotion.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the view model's Hilt modules. Both nested modules are empty and declare no bindings.
 */
@OriginatingElement( topLevelClass = PromotionViewModel.class)
public final class PromotionViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
