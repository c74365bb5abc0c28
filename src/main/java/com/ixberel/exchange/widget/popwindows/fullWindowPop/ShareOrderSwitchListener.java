/*
 * Routes a switch's checked state into one of three visibility flags on a ShareOrderDialog and
 * then refreshes that dialog's share view.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import android.widget.CompoundButton;

public final class ShareOrderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which visibility flag of the dialog this listener toggles
    public final int switchIndex;
    /**
     * Dialog whose flag is written and whose share view is redrawn on every toggle.
     */
    public final ShareOrderDialog dialog;

    public ShareOrderSwitchListener(ShareOrderDialog shareOrderDialog, int i) {
        this.switchIndex = i;
        this.dialog = shareOrderDialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.switchIndex;
        ShareOrderDialog shareOrderDialog = this.dialog;
        // Index 0 sets buyVisible and 1 sets directionVisible; any other value, such as 2 or -1,
        // sets sellVisible. Each case calls updateShareView after storing the flag.
        switch (i) {
            case 0:
                shareOrderDialog.buyVisible = z;
                shareOrderDialog.updateShareView();
                return;
            case 1:
                shareOrderDialog.directionVisible = z;
                shareOrderDialog.updateShareView();
                return;
            default:
                shareOrderDialog.sellVisible = z;
                shareOrderDialog.updateShareView();
                return;
        }
    }
}
