/*
 * Declares the one method through which the Hilt activity component fills in an AboutUsAct's
 * dependencies.
 */
package com.ixberel.exchange.future.set.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AboutUsAct.class)
public interface AboutUsAct_GeneratedInjector {
  /**
   * Hilt_AboutUsAct.inject calls this with the activity itself.
   */
  void injectAboutUsAct(AboutUsAct aboutUsAct);
}
