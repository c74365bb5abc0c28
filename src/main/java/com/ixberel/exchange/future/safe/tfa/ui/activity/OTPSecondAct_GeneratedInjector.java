/*
 * Entry point installed in the activity component. Hilt_OTPSecondAct casts its component to this
 * interface to inject an OTPSecondAct.
 */
package com.ixberel.exchange.future.safe.tfa.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OTPSecondAct.class
)
@GeneratedEntryPoint
@InstallIn(
    value = ActivityComponent.class
)
public interface OTPSecondAct_GeneratedInjector {
  /**
   * Fills the given activity's injectable members.
   */
  void injectOTPSecondAct(OTPSecondAct oTPSecondAct);
}
