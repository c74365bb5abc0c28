/*
 * Hilt entry point in the activity component; Hilt_AdjustHistoryActivity casts its component to
 * this type to fill an activity's injected fields.
 */
package com.ixberel.exchange.future.partner.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdjustHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdjustHistoryActivity_GeneratedInjector {
  void injectAdjustHistoryActivity(AdjustHistoryActivity adjustHistoryActivity);
}
