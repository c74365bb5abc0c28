package com.ixberel.exchange.future.safe.tfa.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs inject() when the activity's context becomes available; repeat callbacks are absorbed by
 * the injected flag.
 */
class Hilt_OTPSecondAct$1 implements OnContextAvailableListener {

    public final OTPSecondAct activity;

    public Hilt_OTPSecondAct$1(OTPSecondAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        activity.inject();
    }
}
