/*
 * Supplier of values for SpotOrderInfoAct, chosen by kind. Each invoke() reads the activity at
 * call time and either builds a trade history adapter from its trades, string manager and market
 * manager, or returns the ColorManager obtained for the activity.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity;

import com.ixberel.exchange.future.trade.trade_spot.ui.adapter.OrderTradeHistoryAdapter;
import com.ixberel.exchange.manager.ColorManager;

import kotlin.jvm.functions.Function0;

public final class SpotOrderInfoSupplier implements Function0 {
    // 0 builds the trade history adapter, any other value resolves the color manager.
    public final int kind;
    public final SpotOrderInfoAct act;

    public SpotOrderInfoSupplier(SpotOrderInfoAct spotOrderInfoAct, int i) {
        this.kind = i;
        this.act = spotOrderInfoAct;
    }

    @Override
    public final Object invoke() {
        SpotOrderInfoAct spotOrderInfoAct = this.act;
        switch (this.kind) {
            case 0:
                // Each call constructs a new adapter from whatever trades and managers the
                // activity holds at that moment, so nothing is cached here.
                return new OrderTradeHistoryAdapter(spotOrderInfoAct.getTrades(), spotOrderInfoAct.getStringManager(), spotOrderInfoAct.getMMarketManager());
            default:
                int i = SpotOrderInfoAct.MODE_DEFAULT;
                return ColorManager.Companion.getInstance(spotOrderInfoAct);
        }
    }
}
