/*
 * Hilt entry point installed in the activity component: Hilt_EarnOrderHistoryAct casts its
 * generated component to this interface and passes itself to injectEarnOrderHistoryAct.
 */
package com.ixberel.exchange.future.earn.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EarnOrderHistoryAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EarnOrderHistoryAct_GeneratedInjector {
  void injectEarnOrderHistoryAct(EarnOrderHistoryAct unsafeCastActivity);
}
