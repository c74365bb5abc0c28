package com.ixberel.exchange.future.assets.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AssetVerificationAct$1 implements OnContextAvailableListener {
    public final AssetVerificationAct activity;

    public Hilt_AssetVerificationAct$1(AssetVerificationAct activity) {
        this.activity = activity;
    }

    // Injects the activity once its context is available
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Delegates to inject(), so a repeated callback does not inject twice.
        activity.inject();
    }
}
