/*
 * Function0 factory bound to an OpenOrderListFrg. Kind 0 builds an OpenOrderListConnector over the
 * fragment's openOrders and its strings and market managers. Any other kind builds an
 * ActionFactory.ObserverDispatcher of kind 5 for the fragment.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import com.ixberel.exchange.future.copy.ui.adapter.OpenOrderListConnector;

import kotlin.jvm.functions.Function0;

public final class OpenOrderListProvider implements Function0 {

    // selects which of the bundled factories runs
    public final int kind;

    public final OpenOrderListFrg fragment;

    public OpenOrderListProvider(OpenOrderListFrg openOrderListFrg, int i) {
        this.kind = i;
        this.fragment = openOrderListFrg;
    }

    @Override
    public final Object invoke() {
        OpenOrderListFrg openOrderListFrg = this.fragment;
        switch (this.kind) {
            case 0:
                // Each invoke builds a new connector, and nothing is cached here.
                return new OpenOrderListConnector(openOrderListFrg.openOrders, openOrderListFrg.getStringsManager(), openOrderListFrg.getMarketManager());
            default:
                int i = OpenOrderListFrg.DEFAULT_TAB;
                return new ActionFactory.ObserverDispatcher(openOrderListFrg, 5);
        }
    }
}
