/*
 * Hilt entry point in the activity component; Hilt_DemoOrderRecordsMainAct casts its generated
 * component to this interface and calls inject to fill the activity's dependencies.
 */
package com.ixberel.exchange.future.demotrading.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DemoOrderRecordsMainAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DemoOrderRecordsMainAct_GeneratedInjector {
  void inject(DemoOrderRecordsMainAct demoOrderRecordsMainAct);
}
