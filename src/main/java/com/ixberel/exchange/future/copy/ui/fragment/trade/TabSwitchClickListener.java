/*
 * Click handler for one tab title in a pager indicator, shared by two screens: kind 0 drives a
 * CopyTradingFrg and any other kind drives a DemoTradingFrg. A click moves the fragment's
 * ViewPager to the stored position, refreshes a count display and notifies the magic indicator of
 * the selection. It then marks this title view selected and, for positions 0 and 1 only, sets a
 * header text view to a string fetched through StringsManager.getOnlineString.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import android.content.Context;
import android.view.View;

import com.ixberel.exchange.baseConfig.BaseViewBindFragment;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg;
import com.ixberel.exchange.utils.StringsManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView;

public final class TabSwitchClickListener implements View.OnClickListener {

    // 0 for the copy trading screen, otherwise the demo trading screen
    public final int kind;

    /**
     * Stored with the base type and cast in onClick according to kind.
     */
    public final BaseViewBindFragment fragment;

    public final int position;

    /**
     * The tab title this listener belongs to. It is marked selected directly on click, on top of
     * the indicator's own page-selected update.
     */
    public final SecondColorTransitionPagerTitleView titleView;

    /**
     * Used only to look up the header strings.
     */
    public final Context context;

    public TabSwitchClickListener(BaseViewBindFragment baseViewBindFragment, int position, SecondColorTransitionPagerTitleView secondColorTransitionPagerTitleView, Context context, int kind) {
        this.kind = kind;
        this.fragment = baseViewBindFragment;
        this.position = position;
        this.titleView = secondColorTransitionPagerTitleView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        View titleView = this.titleView;
        int position = this.position;
        BaseViewBindFragment baseViewBindFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The cast assumes kind 0 was paired with a CopyTradingFrg. A mismatched kind
                // throws ClassCastException on the first click.
                CopyTradingFrg copyTradingFrg = (CopyTradingFrg) baseViewBindFragment;
                copyTradingFrg.getMBinding().viewPager.setCurrentItem(position);
                copyTradingFrg.updateCheckedCounts();
                copyTradingFrg.getMBinding().magicIndicator.onPageSelected(position);
                titleView.setSelected(true);
                // For example, position 0 sets the header to the first string id, position 1 sets
                // it to the second, and position 2 or higher leaves the header text as it was.
                if (position != 0) {
                    if (position == 1) {
                        copyTradingFrg.getMBinding().titleTextView
                                .setText(StringsManager.getOnlineString(copyTradingFrg.getStringsManager(), context, 2131954739, 4));
                    }
                } else {
                    copyTradingFrg.getMBinding().titleTextView
                            .setText(StringsManager.getOnlineString(copyTradingFrg.getStringsManager(), context, 2131952094, 4));
                }
                return;
            default:
                // Same steps as kind 0, but on DemoTradingFrg. Its header is volumeTextView, its
                // count refresh is updatePositionCountText, and positions 0 and 1 use the same two
                // string ids as kind 0.
                DemoTradingFrg demoTradingFrg = (DemoTradingFrg) baseViewBindFragment;
                demoTradingFrg.getMBinding().viewPager.setCurrentItem(position);
                demoTradingFrg.updatePositionCountText();
                demoTradingFrg.getMBinding().magicIndicator.onPageSelected(position);
                titleView.setSelected(true);
                if (position != 0) {
                    if (position == 1) {
                        demoTradingFrg.getMBinding().volumeTextView
                                .setText(StringsManager.getOnlineString(demoTradingFrg.getStringsManager(), context, 2131954739, 4));
                    }
                } else {
                    demoTradingFrg.getMBinding().volumeTextView
                            .setText(StringsManager.getOnlineString(demoTradingFrg.getStringsManager(), context, 2131952094, 4));
                }
                return;
        }
    }
}
