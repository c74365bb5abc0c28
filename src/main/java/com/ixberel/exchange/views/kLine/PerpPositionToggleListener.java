/*
 * Click listener that switches a PerpPositionLineView between two display states. It changes the
 * visibility of the view's two action views and its expand icon and the selected state of its
 * toggle icon. It then reports the new state to the view's detailCallBack when one is set.
 */
package com.ixberel.exchange.views.kLine;

import android.view.View;

public final class PerpPositionToggleListener implements View.OnClickListener {
    // 0 collapses the detail views, any other value expands them
    public final int variant;
    public final PerpPositionLineView positionLineView;

    public PerpPositionToggleListener(PerpPositionLineView perpPositionLineView, int i) {
        this.variant = i;
        this.positionLineView = perpPositionLineView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                PerpPositionLineView perpPositionLineView = this.positionLineView;
                // The view's fields are updated before the callback runs, so the callback already
                // sees the new visibility.
                perpPositionLineView.firstActionView.setVisibility(View.GONE);
                perpPositionLineView.expandIcon.setVisibility(View.GONE);
                perpPositionLineView.secondActionView.setVisibility(View.VISIBLE);
                perpPositionLineView.toggleIcon.setSelected(false);
                // detailCallBack is read at click time, so a callback assigned after this listener
                // was built still receives the event; when it is null, only the views change.
                ShowDetailCallBack showDetailCallBack = perpPositionLineView.detailCallBack;
                if (showDetailCallBack != null) {
                    showDetailCallBack.onShowDetailChanged(false);
                    return;
                }
                return;
            default:
                // Mirror of case 0, with every visibility swapped, toggleIcon selected, and true
                // reported.
                PerpPositionLineView perpPositionLineView2 = this.positionLineView;
                perpPositionLineView2.firstActionView.setVisibility(View.VISIBLE);
                perpPositionLineView2.expandIcon.setVisibility(View.VISIBLE);
                perpPositionLineView2.secondActionView.setVisibility(View.GONE);
                perpPositionLineView2.toggleIcon.setSelected(true);
                ShowDetailCallBack showDetailCallBack2 = perpPositionLineView2.detailCallBack;
                if (showDetailCallBack2 != null) {
                    showDetailCallBack2.onShowDetailChanged(true);
                    return;
                }
                return;
        }
    }
}
