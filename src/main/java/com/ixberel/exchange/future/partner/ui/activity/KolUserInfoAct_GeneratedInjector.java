/*
 * Hilt entry point in the activity component, through which the component performs member
 * injection on a KolUserInfoAct.
 */
package com.ixberel.exchange.future.partner.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KolUserInfoAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KolUserInfoAct_GeneratedInjector {
  /**
   * Hilt_KolUserInfoAct.inject() calls this at most once per activity instance.
   */
  void injectKolUserInfoAct(KolUserInfoAct kolUserInfoAct);
}
