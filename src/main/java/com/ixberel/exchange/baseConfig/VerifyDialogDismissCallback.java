/*
 * Wraps closing a SingleChannelVerifyDialog as a Kotlin Function0. The kind fixed at construction
 * only picks which dismiss method is called, and invoke returns Unit either way.
 */
package com.ixberel.exchange.baseConfig;

import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.SingleChannelVerifyDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyDialogDismissCallback implements Function0 {
    /** Selects which branch of invoke() runs. */
    public final int kind;
    public final SingleChannelVerifyDialog dialog;

    public VerifyDialogDismissCallback(SingleChannelVerifyDialog singleChannelVerifyDialog, int kind) {
        this.kind = kind;
        this.dialog = singleChannelVerifyDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SingleChannelVerifyDialog singleChannelVerifyDialog = this.dialog;
        switch (i) {
            case 0:
                EventHandlerUtils.Companion companion = EventHandlerUtils.Companion;
                singleChannelVerifyDialog.dismissAllowingStateLoss();
                return unit;
            // Any kind other than 0, for example 1, closes the dialog with dismissNow instead of
            // dismissAllowingStateLoss.
            default:
                singleChannelVerifyDialog.dismissNow();
                return unit;
        }
    }
}
