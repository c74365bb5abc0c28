/*
 * Hilt entry point in the activity component; Hilt_MyHoldingsAct casts its generated component to
 * this type and calls injectMyHoldingsAct with itself to be injected.
 */
package com.ixberel.exchange.future.earn.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyHoldingsAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyHoldingsAct_GeneratedInjector {
  void injectMyHoldingsAct(MyHoldingsAct unsafeCastActivity);
}
