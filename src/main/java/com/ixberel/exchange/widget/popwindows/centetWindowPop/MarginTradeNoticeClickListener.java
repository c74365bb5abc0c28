/*
 * Closes MarginTradeNoticeDialog with dismissAllowingStateLoss for every selector value, so all
 * three cases act alike and the selector does not change the outcome.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import android.view.View;

public final class MarginTradeNoticeClickListener implements View.OnClickListener {
public final int selector;
public final MarginTradeNoticeDialog dialog;
@Override
public final void onClick(View view) {
    switch (selector) {
        case 0:
            this.dialog.dismissAllowingStateLoss();
            return;

        case 1:
            this.dialog.dismissAllowingStateLoss();
            return;

        default:
            this.dialog.dismissAllowingStateLoss();
            return;
    }
}
    public MarginTradeNoticeClickListener(MarginTradeNoticeDialog dialog, int selector) {
    this.selector = selector;
    this.dialog = dialog;
}
}
