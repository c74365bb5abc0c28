package com.ixberel.exchange.future.earn.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls inject once the activity's context is available; inject itself ignores any later repeat
 * calls.
 */
class Hilt_EarnProfitDetailsAct$1 implements OnContextAvailableListener {
    public final EarnProfitDetailsAct activity;

    public Hilt_EarnProfitDetailsAct$1(EarnProfitDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
