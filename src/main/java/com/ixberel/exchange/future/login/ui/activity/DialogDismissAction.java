/*
 * Kotlin no-argument callback that dismisses a GoogleChooseCountyDialog, with the type number
 * picking which screen's branch runs: LoginAct, LoginAndLinkedAct or RegisterAct.
 */
package com.ixberel.exchange.future.login.ui.activity;

import androidx.fragment.app.DialogFragment;

import com.ixberel.exchange.future.login.ui.dialog.GoogleChooseCountyDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    /**
     * 0 selects the LoginAct branch and 1 the LoginAndLinkedAct branch; any other value, such as 2
     * or -1, falls to the RegisterAct default.
     */
    public final int type;
    public final GoogleChooseCountyDialog dialog;

    public DialogDismissAction(GoogleChooseCountyDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Function0 must hand back a value, so every branch returns this single Unit instance.
        Unit unit = Unit.INSTANCE;
        DialogFragment fragment = this.dialog;
        switch (this.type) {
            case 0:
                {
                    int state = LoginAct.INITIAL_STATE;
                    // dismissAllowingStateLoss still dismisses after the host has saved its
                    // instance state, where a plain dismiss() would throw; all three branches end
                    // this same way.
                    fragment.dismissAllowingStateLoss();
                    return unit;
                }
            case 1:
                {
                    int state = LoginAndLinkedAct.INITIAL_STATE;
                    fragment.dismissAllowingStateLoss();
                    return unit;
                }
            default:
                {
                    int state = RegisterAct.INITIAL_STATE;
                    fragment.dismissAllowingStateLoss();
                    return unit;
                }
        }
    }
}
