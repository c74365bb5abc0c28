package com.ixberel.exchange.future.personal.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Triggers injection when the activity gets its context, so fields are set before later setup code
 * reads them.
 */
class Hilt_TrustedDeviceInfoAct$1 implements OnContextAvailableListener {
    public final TrustedDeviceInfoAct activity;

    public Hilt_TrustedDeviceInfoAct$1(TrustedDeviceInfoAct activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
