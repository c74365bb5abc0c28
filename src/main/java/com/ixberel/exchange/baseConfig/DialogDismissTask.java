/*
 * Function0 that runs one of two actions on a LoginCodeSendTFADialog, chosen by type, and returns
 * Unit. Type 0 stops the dialog's countdown and dismisses it; any other type reports a failed
 * verification with 0.
 */
package com.ixberel.exchange.baseConfig;

import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginCodeSendTFADialog;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissTask implements Function0 {
    public final int type;
    public final LoginCodeSendTFADialog dialog;

    public DialogDismissTask(LoginCodeSendTFADialog loginCodeSendTFADialog, int type) {
        this.type = type;
        this.dialog = loginCodeSendTFADialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LoginCodeSendTFADialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                {
                    // stop the running countdown before closing
                    Disposable subscriber = dialog.countdownSubscriber;
                    // The subscription field can be null when no countdown is running, so it is
                    // disposed only when present.
                    if (subscriber != null) {
                        subscriber.dispose();
                    }
                    // dismissAllowingStateLoss still closes the dialog after the host has saved
                    // its state, where plain dismiss would throw.
                    dialog.dismissAllowingStateLoss();
                    return unit;
                }
            default:
                {
                    dialog.onVerifyFailed(0);
                    return unit;
                }
        }
    }
}
