package com.ixberel.exchange.future.login.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChangePwdNoticeAct$1 implements OnContextAvailableListener {
    public final ChangePwdNoticeAct activity;

    public Hilt_ChangePwdNoticeAct$1(ChangePwdNoticeAct changePwdNoticeAct) {
        this.activity = changePwdNoticeAct;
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
