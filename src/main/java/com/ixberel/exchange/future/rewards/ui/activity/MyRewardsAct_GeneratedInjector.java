/*
 * Hilt entry point installed in ActivityComponent for MyRewardsAct; Hilt_MyRewardsAct casts its
 * component to this interface and calls its one method to inject the activity.
 */
package com.ixberel.exchange.future.rewards.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MyRewardsAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyRewardsAct_GeneratedInjector {
  void injectMyRewardsAct(MyRewardsAct myRewardsAct);
}
