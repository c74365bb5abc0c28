package com.ixberel.exchange.future.assets.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AssetDetailInfoAct$1 implements OnContextAvailableListener {
    public final AssetDetailInfoAct activity;

    public Hilt_AssetDetailInfoAct$1(AssetDetailInfoAct activity) {
        this.activity = activity;
    }

    // Injects the activity once its context is available
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Delegates to inject(), so a repeated callback does not inject twice.
        activity.inject();
    }
}
