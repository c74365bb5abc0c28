/*
 * Activity-component entry point; Hilt_TPSLAct casts generatedComponent() to it and calls
 * injectTPSLAct once to inject the activity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TPSLAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TPSLAct_GeneratedInjector {
  void injectTPSLAct(TPSLAct tPSLAct);
}
