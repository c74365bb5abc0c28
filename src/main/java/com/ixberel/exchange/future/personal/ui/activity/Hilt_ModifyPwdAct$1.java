package com.ixberel.exchange.future.personal.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the ModifyPwdAct when its context becomes available; the activity's flag keeps this to
 * one injection.
 */
class Hilt_ModifyPwdAct$1 implements OnContextAvailableListener {
    public final ModifyPwdAct activity;

    public Hilt_ModifyPwdAct$1(ModifyPwdAct activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
