/*
 * Activity-component entry point; Hilt_PriceAlertAddAct casts generatedComponent() to it and calls
 * injectPriceAlertAddAct once to inject the activity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriceAlertAddAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PriceAlertAddAct_GeneratedInjector {
  void injectPriceAlertAddAct(PriceAlertAddAct priceAlertAddAct);
}
