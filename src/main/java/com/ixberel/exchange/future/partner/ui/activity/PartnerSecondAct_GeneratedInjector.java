/*
 * Hilt entry point in the activity component, through which the component performs member
 * injection on a PartnerSecondAct.
 */
package com.ixberel.exchange.future.partner.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartnerSecondAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PartnerSecondAct_GeneratedInjector {
  /**
   * Hilt_PartnerSecondAct.inject() calls this at most once per activity instance.
   */
  void injectPartnerSecondAct(PartnerSecondAct partnerSecondAct);
}
