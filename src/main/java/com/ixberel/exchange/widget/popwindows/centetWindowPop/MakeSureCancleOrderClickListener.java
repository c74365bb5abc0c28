/*
 * Click listener for MakeSureCancleOrderDialog buttons: variant 0 only closes the dialog, while
 * any other variant runs the dialog's callBack.onConfirm and then closes it, both allowing state
 * loss.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import android.view.View;

public final class MakeSureCancleOrderClickListener implements View.OnClickListener {
    public final MakeSureCancleOrderDialog dialog;
    public final int variant;

    public MakeSureCancleOrderClickListener(MakeSureCancleOrderDialog makeSureCancleOrderDialog, int i) {
        this.variant = i;
        this.dialog = makeSureCancleOrderDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The confirm branch calls callBack directly, with no null test, so callBack must be set
        // before a confirm click; onConfirm runs before the dismissal starts.
        switch (this.variant) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                MakeSureCancleOrderDialog makeSureCancleOrderDialog = this.dialog;
                makeSureCancleOrderDialog.callBack.onConfirm();
                makeSureCancleOrderDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
