/*
 * Click listener that closes a CryptoStatusDialog; the variant number picks a branch, but every
 * branch does the same thing.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import android.view.View;

public final class CryptoStatusDismissListener implements View.OnClickListener {
    public final CryptoStatusDialog dialog;
    public final int variant;

    public CryptoStatusDismissListener(CryptoStatusDialog cryptoStatusDialog, int variant) {
        this.variant = variant;
        this.dialog = cryptoStatusDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // dismissAllowingStateLoss lets a click that arrives after the host has saved its state
        // still close the dialog instead of throwing.
        switch (this.variant) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                this.dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
