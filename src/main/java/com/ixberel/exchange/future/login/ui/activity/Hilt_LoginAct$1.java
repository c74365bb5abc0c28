package com.ixberel.exchange.future.login.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginAct$1 implements OnContextAvailableListener {
    public final LoginAct activity;

    public Hilt_LoginAct$1(LoginAct loginAct) {
        this.activity = loginAct;
    }

    /**
     * Runs injection once the activity's context is available; inject() ignores any later calls.
     */
    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context componentActivity) {
        this.activity.inject();
    }
}
