/*
 * Hilt entry point in the activity component whose inject method fills a CopyOrderRecordsMainAct's
 * members; the Hilt_ base class reaches it by casting.
 */
package com.ixberel.exchange.future.copy.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CopyOrderRecordsMainAct.class)
public interface CopyOrderRecordsMainAct_GeneratedInjector {
  void inject(CopyOrderRecordsMainAct copyOrderRecordsMainAct);
}
