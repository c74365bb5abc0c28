package com.ixberel.exchange.future.promotion.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Triggers member injection when the activity's context becomes available. Repeat calls are
 * absorbed by the injected flag.
 */
class Hilt_PromotionAct$1 implements OnContextAvailableListener {
    public final PromotionAct activity;

    public Hilt_PromotionAct$1(PromotionAct activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        activity.inject();
    }
}
