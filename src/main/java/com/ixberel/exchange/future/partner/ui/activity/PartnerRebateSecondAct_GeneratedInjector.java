/*
 * Hilt entry point installed in the activity component; its method lets the component inject
 * members into a PartnerRebateSecondAct.
 */
package com.ixberel.exchange.future.partner.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartnerRebateSecondAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PartnerRebateSecondAct_GeneratedInjector {
  /**
   * Reached from Hilt_PartnerRebateSecondAct.inject(), whose flag limits it to one call per
   * activity.
   */
  void injectPartnerRebateSecondAct(PartnerRebateSecondAct partnerRebateSecondAct);
}
