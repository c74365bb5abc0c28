/*
 * Hilt entry point installed in the activity component; Hilt_AppNotificationInfoAct casts its
 * component to this interface and calls it to inject the activity.
 */
package com.ixberel.exchange.future.home.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AppNotificationInfoAct.class)
@GeneratedEntryPoint
public interface AppNotificationInfoAct_GeneratedInjector {
    void injectAppNotificationInfoAct(AppNotificationInfoAct appNotificationInfoAct);
}
