package com.ixberel.exchange.future.earn.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls inject once the activity's context is available; inject ignores any repeat calls.
 */
class Hilt_EarnMainAct$1 implements OnContextAvailableListener {
    public final EarnMainAct activity;

    public Hilt_EarnMainAct$1(EarnMainAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
