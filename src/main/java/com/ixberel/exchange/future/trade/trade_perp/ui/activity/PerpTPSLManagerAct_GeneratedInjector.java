/*
 * Entry point installed in the activity component; Hilt_PerpTPSLManagerAct casts
 * generatedComponent() to it and calls injectPerpTPSLManagerAct once to inject the activity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PerpTPSLManagerAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PerpTPSLManagerAct_GeneratedInjector {
  void injectPerpTPSLManagerAct(PerpTPSLManagerAct perpTPSLManagerAct);
}
