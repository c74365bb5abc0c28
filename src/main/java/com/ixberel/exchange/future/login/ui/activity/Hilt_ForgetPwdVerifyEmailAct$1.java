package com.ixberel.exchange.future.login.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ForgetPwdVerifyEmailAct$1 implements OnContextAvailableListener {
    public final ForgetPwdVerifyEmailAct activity;

    public Hilt_ForgetPwdVerifyEmailAct$1(ForgetPwdVerifyEmailAct forgetPwdVerifyEmailAct) {
        this.activity = forgetPwdVerifyEmailAct;
    }

    /**
     * Runs injection once the activity's context is available; inject() ignores any later calls,
     * so a repeat here is harmless.
     */
    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context componentActivity) {
        this.activity.inject();
    }
}
