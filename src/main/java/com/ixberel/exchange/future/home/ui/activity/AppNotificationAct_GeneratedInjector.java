/*
 * Hilt entry point in the activity component; Hilt_AppNotificationAct casts its component to this
 * type and calls the method to inject AppNotificationAct.
 */
package com.ixberel.exchange.future.home.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AppNotificationAct.class)
@GeneratedEntryPoint
public interface AppNotificationAct_GeneratedInjector {
    void injectAppNotificationAct(AppNotificationAct appNotificationAct);
}
