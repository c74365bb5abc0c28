package com.ixberel.exchange.future.assets.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs injection as soon as the activity's context exists, before onCreate code reads injected
 * fields.
 */
class Hilt_AssetVerificationApplyAct$1 implements OnContextAvailableListener {
    public final AssetVerificationApplyAct activity;

    public Hilt_AssetVerificationApplyAct$1(AssetVerificationApplyAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
