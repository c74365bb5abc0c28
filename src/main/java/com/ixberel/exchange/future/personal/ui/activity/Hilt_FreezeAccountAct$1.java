package com.ixberel.exchange.future.personal.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Triggers injection when the FreezeAccountAct gets its context, so fields are set before later
 * setup code reads them.
 */
class Hilt_FreezeAccountAct$1 implements OnContextAvailableListener {
    public final FreezeAccountAct activity;

    public Hilt_FreezeAccountAct$1(FreezeAccountAct activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
