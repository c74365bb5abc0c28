package com.ixberel.exchange.future.home.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AllFeaturesActivity$1 implements OnContextAvailableListener {
    public final AllFeaturesActivity owner;

    public Hilt_AllFeaturesActivity$1(AllFeaturesActivity finder) {
        this.owner = finder;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Runs once the activity's context is available; inject ignores every call after the
        // first.
        this.owner.inject();
    }
}
