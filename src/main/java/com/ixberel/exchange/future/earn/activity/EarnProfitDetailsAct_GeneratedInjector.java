/*
 * Hilt entry point installed in the activity component; Hilt_EarnProfitDetailsAct casts its
 * generated component to this interface and passes itself to injectEarnProfitDetailsAct.
 */
package com.ixberel.exchange.future.earn.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EarnProfitDetailsAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EarnProfitDetailsAct_GeneratedInjector {
  void injectEarnProfitDetailsAct(EarnProfitDetailsAct unsafeCastActivity);
}
