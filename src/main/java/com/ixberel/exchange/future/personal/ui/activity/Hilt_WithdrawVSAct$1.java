package com.ixberel.exchange.future.personal.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls inject when the activity's context becomes available; inject's own flag makes a repeated
 * callback harmless.
 */
class Hilt_WithdrawVSAct$1 implements OnContextAvailableListener {
    public final WithdrawVSAct activity;

    public Hilt_WithdrawVSAct$1(WithdrawVSAct activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
