package com.ixberel.exchange.future.personal.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the PhoneVerifyAct when its context becomes available; the activity's flag keeps this to
 * one injection.
 */
class Hilt_PhoneVerifyAct$1 implements OnContextAvailableListener {
    public final PhoneVerifyAct activity;

    public Hilt_PhoneVerifyAct$1(PhoneVerifyAct activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
