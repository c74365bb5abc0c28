package com.ixberel.exchange.future.personal;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls inject when the activity's context becomes available; inject's own flag makes a repeated
 * callback harmless.
 */
class Hilt_CountryListAct$1 implements OnContextAvailableListener {
    public final CountryListAct activity;

    public Hilt_CountryListAct$1(CountryListAct activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
