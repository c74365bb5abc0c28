package com.ixberel.exchange.future.earn.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls inject once the activity's context is available; inject ignores any repeat calls.
 */
class Hilt_MyHoldingsAct$1 implements OnContextAvailableListener {
    public final MyHoldingsAct activity;

    public Hilt_MyHoldingsAct$1(MyHoldingsAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
