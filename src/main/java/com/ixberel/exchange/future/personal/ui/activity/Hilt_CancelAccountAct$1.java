package com.ixberel.exchange.future.personal.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that injects the CancelAccountAct once its context is available; repeated callbacks are
 * absorbed by the injected flag.
 */
class Hilt_CancelAccountAct$1 implements OnContextAvailableListener {
    public final CancelAccountAct activity;

    public Hilt_CancelAccountAct$1(CancelAccountAct activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
