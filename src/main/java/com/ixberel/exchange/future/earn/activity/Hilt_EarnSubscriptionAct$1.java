package com.ixberel.exchange.future.earn.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls inject once the activity's context is available; inject itself ignores any later repeat
 * calls.
 */
class Hilt_EarnSubscriptionAct$1 implements OnContextAvailableListener {
    public final EarnSubscriptionAct activity;

    public Hilt_EarnSubscriptionAct$1(EarnSubscriptionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
