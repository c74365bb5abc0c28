package com.ixberel.exchange.future.safe.passkey.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Context-available listener that triggers the activity's one-time injection.
 */
class Hilt_PasskeyMainAct$1 implements OnContextAvailableListener {
    public final PasskeyMainAct mainActivity;

    public Hilt_PasskeyMainAct$1(PasskeyMainAct passkeyMainAct) {
        this.mainActivity = passkeyMainAct;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context activity) {
        this.mainActivity.inject();
    }
}
