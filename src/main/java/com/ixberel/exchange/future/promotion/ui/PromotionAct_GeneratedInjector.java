/*
 * Hilt entry point installed in the activity component; Hilt_PromotionAct casts its component to
 * this type to inject PromotionAct.
 */
package com.ixberel.exchange.future.promotion.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement( topLevelClass = PromotionAct.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PromotionAct_GeneratedInjector {
    void injectPromotionAct(PromotionAct activity);
}
