/*
 * Handles page events of a FavoMainFragment through one callback, with action choosing the branch.
 * Action 0 takes a tab index, and when it differs from the fragment's pending tab it records the
 * index and rebuilds the tabs. Any other action stores the pager's current item as the fragment's
 * pending page.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.databinding.FragmentFavoMainBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Page callbacks of FavoMainFragment, chosen by action.
public final class FavoPageListener implements Function1 {
    public final int action;
    public final FavoMainFragment fragment;

    public FavoPageListener(FavoMainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        FavoMainFragment fragment = this.fragment;
        // The argument must be an Integer or the cast throws ClassCastException. A null argument
        // passes the cast, but case 0 throws NullPointerException when it unboxes it.
        Integer integer = (Integer) o;
        switch (this.action) {
            case 0:
                {
                    int intValue = integer;
                    // -1 leaves the current tab as it is
                    if (intValue != -1) {
                        // Example: with pending tab 2, a value of 2 does nothing, while a value of
                        // 3 sets the pending tab to 3 and rebuilds the tabs.
                        if (fragment.getPendingTab() != intValue) {
                            fragment.setPendingTab(intValue);
                            FragmentFavoMainBinding binding = fragment.getMBinding();
                            ViewPager2.OnPageChangeCallback value = fragment.getPageChangeListener();
                            // The fragment's page change callback is detached from the pager
                            // before setupTabs runs for the new index.
                            binding.viewPager.unregisterOnPageChangeCallback(value);
                            fragment.setupTabs(fragment.getPendingTab(), false);
                        }
                    }
                    return unit;
                }
            default:
                {
                    fragment.setPendingPage(fragment.getMBinding().viewPager.getCurrentItem());
                    return unit;
                }
        }
    }
}
