/*
 * An entry point in the activity component; Hilt_LeaderPortHisotryActivity.inject casts its
 * component to this interface and calls the method once to fill the activity's injected members.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeaderPortHisotryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeaderPortHisotryActivity_GeneratedInjector {
  void injectLeaderPortHisotryActivity(LeaderPortHisotryActivity leaderPortHisotryActivity);
}
