/*
 * Entry point installed in the activity component; Hilt_PerpetualOrderRecordsAct casts
 * generatedComponent() to it and calls injectPerpetualOrderRecordsAct at most once to inject the
 * activity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PerpetualOrderRecordsAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PerpetualOrderRecordsAct_GeneratedInjector {
  void injectPerpetualOrderRecordsAct(PerpetualOrderRecordsAct perpetualOrderRecordsAct);
}
