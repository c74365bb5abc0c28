package com.ixberel.exchange.future.assets.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AssetPNLAct$1 implements OnContextAvailableListener {
    public final AssetPNLAct activity;

    public Hilt_AssetPNLAct$1(AssetPNLAct activity) {
        this.activity = activity;
    }

    // Injects the activity once its context is available
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Delegates to inject(), whose flag keeps injection to a single run.
        activity.inject();
    }
}
