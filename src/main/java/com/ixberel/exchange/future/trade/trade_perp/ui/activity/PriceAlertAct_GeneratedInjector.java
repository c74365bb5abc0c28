/*
 * Activity-component entry point; Hilt_PriceAlertAct casts generatedComponent() to it and calls
 * injectPriceAlertAct once to inject the activity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriceAlertAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PriceAlertAct_GeneratedInjector {
  void injectPriceAlertAct(PriceAlertAct priceAlertAct);
}
