/*
 * Click listener that puts a DemoTradeAdjustLeverageNewDialog into mode 0 when built with which
 * code 0, and into mode 1 for any other code, so one class can serve two views.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import android.view.View;

public final class DemoTradeLeverageClickListener implements View.OnClickListener {
    public final int which;
    public final DemoTradeAdjustLeverageNewDialog dialog;

    public DemoTradeLeverageClickListener(DemoTradeAdjustLeverageNewDialog demoTradeAdjustLeverageNewDialog, int i) {
        this.which = i;
        this.dialog = demoTradeAdjustLeverageNewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                this.dialog.setMode(0);
                return;
            // Any nonzero code lands here, not only 1.
            default:
                this.dialog.setMode(1);
                return;
        }
    }
}
