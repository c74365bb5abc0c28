/*
 * Hilt entry point in the activity component; Hilt_EarnMainAct casts its generated component to
 * this type and calls injectEarnMainAct with itself to be injected.
 */
package com.ixberel.exchange.future.earn.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EarnMainAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EarnMainAct_GeneratedInjector {
  void injectEarnMainAct(EarnMainAct unsafeCastActivity);
}
