/*
 * Adapts an ActivationCodeDialog action to a Kotlin Function0, so it can be passed wherever a
 * no-argument callback is expected. The kind fixed at construction picks the action, and invoke
 * returns Unit for every kind.
 */
package com.ixberel.exchange.baseConfig;

import com.ixberel.exchange.widget.popwindows.fullWindowPop.ActivationCodeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivationDialogCallback implements Function0 {
    /** Selects which branch of invoke() runs. */
    public final int kind;
    public final ActivationCodeDialog dialog;

    public ActivationDialogCallback(ActivationCodeDialog activationCodeDialog, int kind) {
        this.kind = kind;
        this.dialog = activationCodeDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ActivationCodeDialog activationCodeDialog = this.dialog;
        switch (i) {
            case 0: {
                EventHandlerUtils.Companion companion = EventHandlerUtils.Companion;
                activationCodeDialog.dismissAllowingStateLoss();
                return unit;
            }
            // Any kind other than 0, such as 1 or 7, reports a failed verification with argument
            // 0.
            default: {
                EventHandlerUtils.Companion companion = EventHandlerUtils.Companion;
                activationCodeDialog.onVerifyFailed(0);
                return unit;
            }
        }
    }
}
