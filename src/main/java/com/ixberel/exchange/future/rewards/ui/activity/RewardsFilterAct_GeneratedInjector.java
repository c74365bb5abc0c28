/*
 * Hilt entry point installed in ActivityComponent for RewardsFilterAct; Hilt_RewardsFilterAct
 * casts its component to this interface and calls its single method to inject the activity.
 */
package com.ixberel.exchange.future.rewards.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RewardsFilterAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RewardsFilterAct_GeneratedInjector {
  void injectRewardsFilterAct(RewardsFilterAct rewardsFilterAct);
}
