package com.ixberel.exchange.future.login.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AllCountryAct$1 implements OnContextAvailableListener {
    public final AllCountryAct activity;

    public Hilt_AllCountryAct$1(AllCountryAct allCountryAct) {
        this.activity = allCountryAct;
    }

    /**
     * Runs injection once the activity's context is available; inject() ignores any later calls.
     */
    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context componentActivity) {
        this.activity.inject();
    }
}
