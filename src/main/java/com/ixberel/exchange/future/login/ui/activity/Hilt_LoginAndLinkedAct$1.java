package com.ixberel.exchange.future.login.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginAndLinkedAct$1 implements OnContextAvailableListener {
    public final LoginAndLinkedAct activity;

    public Hilt_LoginAndLinkedAct$1(LoginAndLinkedAct loginAndLinkedAct) {
        this.activity = loginAndLinkedAct;
    }

    /**
     * Runs injection once the activity's context is available; inject() ignores any later calls,
     * so this is harmless.
     */
    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context componentActivity) {
        this.activity.inject();
    }
}
