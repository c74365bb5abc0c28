/*
 * Hilt entry point installed in the activity component, so the component implements
 * injectSpotOrderInfoAct, which Hilt_SpotOrderInfoAct reaches by casting generatedComponent() to
 * this interface.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SpotOrderInfoAct.class
)
public interface SpotOrderInfoAct_GeneratedInjector {
  void injectSpotOrderInfoAct(SpotOrderInfoAct spotOrderInfoAct);
}
