/*
 * Supplies values and actions on demand for an order-entry fragment, and the kind code fixed at
 * construction picks what invoke does. Kinds 0, 1 and 3 return label sets from the fragment's
 * static builders. Kind 2 returns a new IndexedCallback bound to the fragment with index 10. Kind
 * 4 shows a success notice and then refreshes the view model. Kind 5 and every other value clear
 * pendingOrder and open the make-order view as long or short respectively.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.ixberel.exchange.baseConfig.MakeOrderViewType;
import com.ixberel.exchange.baseConfig.NoticeTipType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DemoOrderEntryCallback implements Function0 {
    public final int kind;

    public final DemoOrderEntryFrg fragment;

    public DemoOrderEntryCallback(DemoOrderEntryFrg demoOrderEntryFrg, int i) {
        this.kind = i;
        this.fragment = demoOrderEntryFrg;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DemoOrderEntryFrg demoOrderEntryFrg = this.fragment;
        switch (this.kind) {
            case 0:
                return DemoOrderEntryFrg.buildBuySellLabels(demoOrderEntryFrg);
            case 1:
                return DemoOrderEntryFrg.buildCloseLabels(demoOrderEntryFrg);
            case 2:
                return new callbacks.IndexedCallback(demoOrderEntryFrg, 10);
            case 3:
                return DemoOrderEntryFrg.buildDirectionLabels(demoOrderEntryFrg);
            case 4:
                {
                    FragmentActivity activity = demoOrderEntryFrg.getActivity();
                    if (activity != null) {
                        demoOrderEntryFrg.getNoticeManager().show(activity, "Success", NoticeTipType.SUCCESS);
                    }
                    // The refresh runs even when no activity is attached, because only the notice
                    // needs one.
                    demoOrderEntryFrg.getViewModel().refreshData();
                    return unit;
                }
            case 5:
                demoOrderEntryFrg.pendingOrder = null;
                demoOrderEntryFrg.showMakeOrderView(MakeOrderViewType.OpenLong);
                return unit;
            default:
                demoOrderEntryFrg.pendingOrder = null;
                demoOrderEntryFrg.showMakeOrderView(MakeOrderViewType.OpenShort);
                return unit;
        }
    }
}
