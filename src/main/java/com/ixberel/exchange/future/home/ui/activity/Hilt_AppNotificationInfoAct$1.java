package com.ixberel.exchange.future.home.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AppNotificationInfoAct$1 implements OnContextAvailableListener {
    public final AppNotificationInfoAct owner;

    public Hilt_AppNotificationInfoAct$1(AppNotificationInfoAct finder) {
        this.owner = finder;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Runs once the activity's context is available; inject ignores every call after the first
        // one.
        this.owner.inject();
    }
}
