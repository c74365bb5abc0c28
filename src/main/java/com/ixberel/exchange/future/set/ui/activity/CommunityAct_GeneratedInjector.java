/*
 * Hilt entry point in ActivityComponent that exposes injection of a CommunityAct to the activity
 * component.
 */
package com.ixberel.exchange.future.set.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CommunityAct.class)
public interface CommunityAct_GeneratedInjector {
  /**
   * Reached from Hilt_CommunityAct.inject, which passes the activity as this argument.
   */
  void injectCommunityAct(CommunityAct communityAct);
}
