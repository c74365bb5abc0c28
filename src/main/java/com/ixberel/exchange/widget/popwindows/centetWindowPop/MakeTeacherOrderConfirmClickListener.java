/*
 * Handles the two buttons of MakeSureMakeTeacherOrderDialog: selector 0 closes it, and any other
 * value calls callBack.onConfirm and then closes it.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import android.view.View;

public final class MakeTeacherOrderConfirmClickListener implements View.OnClickListener {
public final int selector;
public final MakeSureMakeTeacherOrderDialog dialog;
@Override
public final void onClick(View view) {
    MakeSureMakeTeacherOrderDialog dialog = this.dialog;
    switch (selector) {
        case 0:
            dialog.dismissAllowingStateLoss();
            return;

        default:
            // callBack is used without a null check, so it must be set before this button can be
            // pressed.
            dialog.callBack.onConfirm();
            dialog.dismissAllowingStateLoss();
            return;
    }
}
    public MakeTeacherOrderConfirmClickListener(MakeSureMakeTeacherOrderDialog dialog, int selector) {
    this.selector = selector;
    this.dialog = dialog;
}
}
