package com.ixberel.exchange.future.assets.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs injection as soon as the activity's context exists, before onCreate code reads injected
 * fields.
 */
class Hilt_AssetVerifyInfoAct$1 implements OnContextAvailableListener {
    public final AssetVerifyInfoAct activity;

    public Hilt_AssetVerifyInfoAct$1(AssetVerifyInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
