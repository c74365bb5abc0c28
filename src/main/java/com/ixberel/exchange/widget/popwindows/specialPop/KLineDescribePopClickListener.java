/*
 * Click handler for KLineDescribePop. Both the type-0 branch and the default branch only dismiss
 * the popup, so the type value does not change what a click does.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

import android.view.View;
import android.widget.PopupWindow;

public final class KLineDescribePopClickListener implements View.OnClickListener {
    public final int type;
    public final KLineDescribePop pop;

    public KLineDescribePopClickListener(KLineDescribePop kLineDescribePop, int type) {
        this.type = type;
        this.pop = kLineDescribePop;
    }

    @Override
    public final void onClick(View view) {
        // Held as its PopupWindow supertype because dismissal is the only call made.
        PopupWindow popupWindow = this.pop;
        switch (this.type) {
            case 0: {
                int defaultMode = KLineDescribePop.DEFAULT_MODE;
                popupWindow.dismiss();
                return;
            }
            default: {
                int defaultMode = KLineDescribePop.DEFAULT_MODE;
                popupWindow.dismiss();
                return;
            }
        }
    }
}
