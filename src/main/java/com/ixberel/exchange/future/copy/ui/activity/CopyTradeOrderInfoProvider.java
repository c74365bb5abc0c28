/*
 * Kotlin Function0 that builds one of two objects for a CopyTradeOrderInfoAct when invoked; the id
 * fixed at construction chooses which. Every call to invoke reads the activity's state at that
 * moment.
 */
package com.ixberel.exchange.future.copy.ui.activity;

import com.ixberel.exchange.future.common.PerpetualOrderTradeHistoryAdapter;
import com.ixberel.exchange.manager.ColorManager;

import kotlin.jvm.functions.Function0;

public final class CopyTradeOrderInfoProvider implements Function0 {
    /**
     * 0 selects the trade-history adapter; any other value selects the activity's ColorManager.
     */
    public final int id;
    public final CopyTradeOrderInfoAct activity;

    public CopyTradeOrderInfoProvider(CopyTradeOrderInfoAct copyTradeOrderInfoAct, int id) {
        this.id = id;
        this.activity = copyTradeOrderInfoAct;
    }

    @Override
    public final Object invoke() {
        CopyTradeOrderInfoAct activity = this.activity;
        switch (id) {
            case 0:
                // Builds a new adapter on each call over the activity's tradeHistoryItems, passing
                // its strings and market managers.
                return new PerpetualOrderTradeHistoryAdapter(activity.tradeHistoryItems, activity.getStringsManager(), activity.getMMarketManager());
            default:
                {
                    // reads the static field; the value itself is not used
                    int flag = CopyTradeOrderInfoAct.staticFlag;
                    return ColorManager.Companion.getInstance(activity);
                }
        }
    }
}
