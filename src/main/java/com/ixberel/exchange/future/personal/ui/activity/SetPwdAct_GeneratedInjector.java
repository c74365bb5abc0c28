/*
 * Hilt entry point installed in the activity component; the component implements it, and
 * injectSetPwdAct fills in the injected members of a SetPwdAct.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetPwdAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetPwdAct_GeneratedInjector {
  void injectSetPwdAct(SetPwdAct setPwdAct);
}
