/*
 * Click handler for SelectUidPop's two choices. Type 0 reports index 0 and any other type reports
 * index 1 to the popup's selection callback, and the popup is then dismissed.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

import android.view.View;

public final class SelectUidPopClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final SelectUidPop pop;

    public SelectUidPopClickListener(SelectUidPop selectUidPop, int type) {
        this.type = type;
        this.pop = selectUidPop;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SelectUidPop selectUidPop = this.pop;
                SelectUidPop.SelectItemCallback selectItemCallback2 = selectUidPop.getCallback();
                // With no callback set, nothing is reported but the popup still closes.
                if (selectItemCallback2 != null) {
                    selectItemCallback2.onItemSelected(0);
                }
                selectUidPop.dismiss();
                return;
            default:
                SelectUidPop selectUidPop2 = this.pop;
                SelectUidPop.SelectItemCallback selectItemCallback3 = selectUidPop2.getCallback();
                if (selectItemCallback3 != null) {
                    // Every type other than 0, such as 2 or -1, lands here and reports 1.
                    selectItemCallback3.onItemSelected(1);
                }
                selectUidPop2.dismiss();
                return;
        }
    }
}
