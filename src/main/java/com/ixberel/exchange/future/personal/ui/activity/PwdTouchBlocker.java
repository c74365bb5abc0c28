/*
 * Touch listener that consumes every touch while a password activity's flag is false and lets
 * touches through while it is true; variant picks which activity and which flag.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public final class PwdTouchBlocker implements View.OnTouchListener {
    // 0 targets ModifyPwdAct, anything else SetPwdAct
    public final int variant;
    /**
     * Cast on each touch, so it must match the variant: a ModifyPwdAct for 0 and a SetPwdAct for
     * any other value.
     */
    public final BaseActivity2 activity;

    public PwdTouchBlocker(BaseActivity2 baseActivity2, int variant) {
        this.variant = variant;
        this.activity = baseActivity2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                ModifyPwdAct modifyPwdAct = (ModifyPwdAct) this.activity;
                if (modifyPwdAct.isFirstShow()) {
                    return false;
                }
                return true;
            default:
                SetPwdAct setPwdAct = (SetPwdAct) this.activity;
                // PwdFlagSetter stores the negation of its Boolean in this field, so after it
                // receives true, ready is false and this returns true, consuming the touch.
                if (setPwdAct.ready) {
                    return false;
                }
                return true;
        }
    }
}
