/*
 * Entry point installed in the activity component; Hilt_PerpetualOrderInfoAct casts
 * generatedComponent() to it and calls injectPerpetualOrderInfoAct once to inject the activity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PerpetualOrderInfoAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PerpetualOrderInfoAct_GeneratedInjector {
  void injectPerpetualOrderInfoAct(PerpetualOrderInfoAct perpetualOrderInfoAct);
}
