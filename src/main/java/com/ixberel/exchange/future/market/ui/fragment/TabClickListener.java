/*
 * Click handler for one pager title. It marks the title view as selected, then moves the
 * fragment's ViewPager2 to the stored position.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView;

// Selects a title view and shows the matching page of PerpetualMainPageFrg.
public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    public final SecondColorTransitionPagerTitleView titleView;
    public final PerpetualMainPageFrg fragment;
    public final int position;

    public TabClickListener(SecondColorTransitionPagerTitleView view, PerpetualMainPageFrg frg, int position, int mode) {
        this.mode = mode;
        this.titleView = view;
        this.fragment = frg;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both mode branches run the same two steps, so every mode value gives the same click
        // result.
        switch (mode) {
            case 0:
                titleView.setSelected(true);
                // Passing false makes ViewPager2 switch pages at once instead of smooth scrolling.
                fragment.getBinding().viewPager.setCurrentItem(position, false);
                return;
            default:
                titleView.setSelected(true);
                fragment.getBinding().viewPager.setCurrentItem(position, false);
                return;
        }
    }
}
