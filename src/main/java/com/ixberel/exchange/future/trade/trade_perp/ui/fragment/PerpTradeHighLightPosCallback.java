/*
 * Places the guide bubble for each step of the trade fragment's highlight guide. It works by
 * writing into the MarginInfo that the highlight library passes to onHighlightPosition. Both
 * margins are set before adjustGuideMargin receives the stored view, y, rect and the same info
 * object.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import android.graphics.RectF;
import android.view.View;

import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils;
import com.ixberel.exchange.highlight.HHighLight;

/**
 * Places the guide bubble next to a highlighted view. The mode names the guide step, but every
 * step uses the same layout: left edge aligned with the highlighted rect, a top margin of 12 dp,
 * then adjustGuideMargin with the y coordinate. x is not used.
 */
public final class PerpTradeHighLightPosCallback implements HHighLight.OnPosCallback {
    /**
     * Selects the switch case. Because every case does the same thing, changing one step's
     * placement means editing only its own case.
     */
    public final int mode;
    public final PerpetualTradeFragment fragment;
    /**
     * Passed to adjustGuideMargin on each callback and not used otherwise.
     */
    public final View view;

    public PerpTradeHighLightPosCallback(PerpetualTradeFragment fragment, View view, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onHighlightPosition(float x, float y, RectF rect, HHighLight.MarginInfo info) {
        View view = this.view;
        PerpetualTradeFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                info.leftMargin = rect.left;
                // The 12 dp value goes through perpDpToPx with the fragment, so the margin is
                // computed again on every callback.
                info.topMargin = OrderDetailUtils.perpDpToPx(fragment, "requireContext(...)", 12.0F);
                // Runs after both margins are written, so adjustGuideMargin sees them already set.
                fragment.adjustGuideMargin(view, y, rect, info);
                return;
            case 1:
                info.leftMargin = rect.left;
                info.topMargin = OrderDetailUtils.perpDpToPx(fragment, "requireContext(...)", 12.0F);
                fragment.adjustGuideMargin(view, y, rect, info);
                return;
            case 2:
                info.leftMargin = rect.left;
                info.topMargin = OrderDetailUtils.perpDpToPx(fragment, "requireContext(...)", 12.0F);
                fragment.adjustGuideMargin(view, y, rect, info);
                return;
            case 3:
                info.leftMargin = rect.left;
                info.topMargin = OrderDetailUtils.perpDpToPx(fragment, "requireContext(...)", 12.0F);
                fragment.adjustGuideMargin(view, y, rect, info);
                return;
            case 4:
                info.leftMargin = rect.left;
                info.topMargin = OrderDetailUtils.perpDpToPx(fragment, "requireContext(...)", 12.0F);
                fragment.adjustGuideMargin(view, y, rect, info);
                return;
            case 5:
                info.leftMargin = rect.left;
                info.topMargin = OrderDetailUtils.perpDpToPx(fragment, "requireContext(...)", 12.0F);
                fragment.adjustGuideMargin(view, y, rect, info);
                return;
            case 6:
                info.leftMargin = rect.left;
                info.topMargin = OrderDetailUtils.perpDpToPx(fragment, "requireContext(...)", 12.0F);
                fragment.adjustGuideMargin(view, y, rect, info);
                return;
            // Covers any mode outside 0 to 6 with the same placement.
            default:
                info.leftMargin = rect.left;
                info.topMargin = OrderDetailUtils.perpDpToPx(fragment, "requireContext(...)", 12.0F);
                fragment.adjustGuideMargin(view, y, rect, info);
        }
    }
}
