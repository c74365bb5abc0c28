/*
 * Click handler shared by the two tabs of a fear-and-greed dialog, with the id passed at
 * construction telling which tab it serves: 0 for the first, any other value for the second. A
 * click selects that tab, deselects the other and asks the dialog to render chart index 0 or 1.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.view.View;

public final class FearGreedTabClickListener implements View.OnClickListener {
    public final int listenerId;
    public final FearGreedDialog dialog;

    public FearGreedTabClickListener(FearGreedDialog fearGreedDialog, int listenerId) {
        this.listenerId = listenerId;
        this.dialog = fearGreedDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.listenerId;
        FearGreedDialog fearGreedDialog = this.dialog;
        // Selects the clicked tab, clears the other one and redraws the chart for it
        switch (i) {
            case 0:
                // Tapping the tab that is already selected returns early, so a repeat tap does not
                // re-render the chart.
                if (fearGreedDialog.getMBinding().firstTab.isSelected()) {
                    return;
                }
                fearGreedDialog.getMBinding().firstTab.setSelected(true);
                fearGreedDialog.getMBinding().secondTab.setSelected(false);
                fearGreedDialog.renderChart(0);
                return;
            default:
                if (fearGreedDialog.getMBinding().secondTab.isSelected()) {
                    return;
                }
                fearGreedDialog.getMBinding().secondTab.setSelected(true);
                fearGreedDialog.getMBinding().firstTab.setSelected(false);
                fearGreedDialog.renderChart(1);
                return;
        }
    }
}
