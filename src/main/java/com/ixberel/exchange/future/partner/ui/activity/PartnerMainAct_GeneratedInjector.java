/*
 * Hilt entry point in the activity component, through which that component performs member
 * injection on a PartnerMainAct.
 */
package com.ixberel.exchange.future.partner.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartnerMainAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PartnerMainAct_GeneratedInjector {
  /**
   * Hilt_PartnerMainAct.inject() calls this at most once per activity instance.
   */
  void injectPartnerMainAct(PartnerMainAct partnerMainAct);
}
