/*
 * Supplies one of two objects for a MarketListVm. Kind 0 gives a market list adapter over
 * resetList, with false as the final flag. Any other kind gives a
 * MarketListFactoryHolder.MarketListFactory built on the same MarketListVm.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import com.ixberel.exchange.future.market.ui.adapter.MarketListAdapter;

import kotlin.jvm.functions.Function0;

public final class MarketListSupplier implements Function0 {
    public final int kind;
    public final MarketListVm vm;

    public MarketListSupplier(MarketListVm vm, int kind) {
        this.kind = kind;
        this.vm = vm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object marketListAdapter;
        switch (this.kind) {
            case 0:
                marketListAdapter = new MarketListAdapter(this.vm.resetList, this.vm.getObservableHelper(), this.vm.stringsManager, this.vm.marketManager, false);
                break;
                
            default:
            	// The nested factory always receives kind 14, whatever non-zero kind this supplier
            	// holds.
            	marketListAdapter = new MarketListFactoryHolder.MarketListFactory(this.vm, 14);
                break;
        }
        return marketListAdapter;
    }
}
