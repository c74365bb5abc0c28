package com.ixberel.exchange.future.assets.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AssetRPLRecordAct$1 implements OnContextAvailableListener {
    public final AssetRPLRecordAct activity;

    public Hilt_AssetRPLRecordAct$1(AssetRPLRecordAct activity) {
        this.activity = activity;
    }

    // Injects the activity once its context is available
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Goes through inject(), whose flag turns every callback after the first into a no-op.
        activity.inject();
    }
}
