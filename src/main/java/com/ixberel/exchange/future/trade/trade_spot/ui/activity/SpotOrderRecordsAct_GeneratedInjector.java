/*
 * Hilt entry point installed in the activity component, so the component implements
 * injectSpotOrderRecordsAct, which Hilt_SpotOrderRecordsAct reaches by casting
 * generatedComponent() to this interface.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SpotOrderRecordsAct.class
)
public interface SpotOrderRecordsAct_GeneratedInjector {
  void injectSpotOrderRecordsAct(SpotOrderRecordsAct spotOrderRecordsAct);
}
