package com.ixberel.exchange.future.market.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callbacks of ArbitrageListFragment, chosen by action.
public final class ArbitrageListAction implements Function0 {
    public final int action;
    public final ArbitrageListFragment fragment;

    public ArbitrageListAction(ArbitrageListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ArbitrageListFragment fragment = this.fragment;
        // Only action 0 can finish the activity; every other value, including unknown ones, opens
        // the sort menu.
        switch (this.action) {
            case 0:
                // Close the hosting activity only when the list is shown on its own
                if (fragment.isStandalone()) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // when this runs.
                    fragment.requireActivity().finish();
                }
                return unit;
            default:
                fragment.showSortMenu();
                return unit;
        }
    }
}
