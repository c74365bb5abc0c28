/*
 * Click listener for MakeSureMakeBilaterlOrderDialog: variant 0 closes the dialog, and any other
 * variant calls the callback's onConfirm when one is set and then closes it, both allowing state
 * loss.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import android.view.View;

public final class MakeSureMakeBilaterlOrderClickListener implements View.OnClickListener {
    public final MakeSureMakeBilaterlOrderDialog dialog;
    public final int variant;

    public MakeSureMakeBilaterlOrderClickListener(MakeSureMakeBilaterlOrderDialog makeSureMakeBilaterlOrderDialog, int variant) {
        this.variant = variant;
        this.dialog = makeSureMakeBilaterlOrderDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                MakeSureMakeBilaterlOrderDialog makeSureMakeBilaterlOrderDialog = this.dialog;
                // getCallBack may return null, and the null test then skips confirmation while the
                // dialog still closes, so a confirm click with no callback acts just like the
                // cancel branch.
                MakeSureMakeBilaterlOrderDialog.CallBack callBack = makeSureMakeBilaterlOrderDialog.getCallBack();
                if (callBack != null) {
                    callBack.onConfirm();
                }
                makeSureMakeBilaterlOrderDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
