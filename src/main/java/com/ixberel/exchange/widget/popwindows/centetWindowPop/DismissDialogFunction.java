/*
 * Kotlin one-argument function that closes a CopyModeExitConfirmDialog, allowing state loss, and
 * returns Unit; it ignores its argument, and every variant does the same.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissDialogFunction implements Function1 {
    public final CopyModeExitConfirmDialog dialog;
    public final int variant;

    public DismissDialogFunction(CopyModeExitConfirmDialog copyModeExitConfirmDialog, int variant) {
        this.variant = variant;
        this.dialog = copyModeExitConfirmDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Returning Unit.INSTANCE fills Function1's Object return type with the value a Kotlin
        // caller expects from a Unit-returning lambda.
        switch (this.variant) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                this.dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
