/*
 * Handles the two buttons of MakeSureMakeSingleOrderDialog: selector 0 closes it, and any other
 * value confirms through the dialog's callback first and then closes it.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import android.view.View;

public final class MakeSingleOrderConfirmClickListener implements View.OnClickListener {
public final int selector;
public final MakeSureMakeSingleOrderDialog dialog;
@Override
public final void onClick(View view) {
    MakeSureMakeSingleOrderDialog dialog = this.dialog;
    switch (selector) {
        case 0:
            // dismissAllowingStateLoss closes the dialog even after the host has saved its state.
            dialog.dismissAllowingStateLoss();
            return;

        default:
            MakeSureMakeSingleOrderDialog.CallBack callBack = dialog.getCallBack();
            if (callBack != null) {
                // A null callback skips confirmation, but the dialog still closes.
                callBack.onConfirm();
            }
            dialog.dismissAllowingStateLoss();
            return;
    }
}
    public MakeSingleOrderConfirmClickListener(MakeSureMakeSingleOrderDialog dialog, int selector) {
    this.selector = selector;
    this.dialog = dialog;
}
}
