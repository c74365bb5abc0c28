package com.ixberel.exchange.future.login.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ForgetPwdAndResetAct$1 implements OnContextAvailableListener {
    public final ForgetPwdAndResetAct activity;

    public Hilt_ForgetPwdAndResetAct$1(ForgetPwdAndResetAct forgetPwdAndResetAct) {
        this.activity = forgetPwdAndResetAct;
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
