/*
 * Hilt entry point installed in the activity component; the component implements it, and
 * injectThirdPartyManagerAct fills in the injected members of the ThirdPartyManagerAct it
 * receives.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThirdPartyManagerAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThirdPartyManagerAct_GeneratedInjector {
  void injectThirdPartyManagerAct(ThirdPartyManagerAct thirdPartyManagerAct);
}
