/*
 * Touch listener that blocks touches on a view by reading touchEnabled from its activity, with the
 * type number choosing whether that activity is a ForgetPwdAndResetAct or a RegisterAct.
 */
package com.ixberel.exchange.future.login.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public final class TouchLockListener implements View.OnTouchListener {
    public final int type;
    public final BaseActivity2 activity;

    /**
     * The activity must be the class that type selects: 0 needs a ForgetPwdAndResetAct and any
     * other value a RegisterAct, or onTouch throws ClassCastException.
     */
    public TouchLockListener(BaseActivity2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // Consumes the touch while the owning screen's touch flag is off.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning true tells Android the touch was handled, so the view underneath never
        // receives it; false lets it through.
        switch (this.type) {
            case 0:
                return !((ForgetPwdAndResetAct) this.activity).touchEnabled;
            default:
                return !((RegisterAct) this.activity).touchEnabled;
        }
    }
}
