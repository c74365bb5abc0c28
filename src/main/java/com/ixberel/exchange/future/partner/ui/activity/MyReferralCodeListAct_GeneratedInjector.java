/*
 * Hilt entry point installed in the activity component; its method lets the component inject
 * members into a MyReferralCodeListAct.
 */
package com.ixberel.exchange.future.partner.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyReferralCodeListAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyReferralCodeListAct_GeneratedInjector {
  /**
   * Reached from Hilt_MyReferralCodeListAct.inject(), whose flag limits it to one call per
   * activity.
   */
  void injectMyReferralCodeListAct(MyReferralCodeListAct myReferralCodeListAct);
}
