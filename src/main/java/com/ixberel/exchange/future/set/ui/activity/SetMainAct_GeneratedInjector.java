/*
 * Exposes injection of a SetMainAct from the Hilt activity component it is installed in.
 */
package com.ixberel.exchange.future.set.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SetMainAct.class)
public interface SetMainAct_GeneratedInjector {
  /**
   * Hilt_SetMainAct.inject calls this, passing the activity itself.
   */
  void injectSetMainAct(SetMainAct setMainAct);
}
