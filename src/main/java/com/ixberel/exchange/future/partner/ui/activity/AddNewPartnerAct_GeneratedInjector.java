/*
 * Hilt entry point installed in the activity component, through which that component performs
 * member injection on an AddNewPartnerAct.
 */
package com.ixberel.exchange.future.partner.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddNewPartnerAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddNewPartnerAct_GeneratedInjector {
  /**
   * Hilt_AddNewPartnerAct.inject() calls this at most once per activity instance.
   */
  void injectAddNewPartnerAct(AddNewPartnerAct addNewPartnerAct);
}
