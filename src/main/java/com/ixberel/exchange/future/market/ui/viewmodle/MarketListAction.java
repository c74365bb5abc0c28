/*
 * Defers a call to openPriceAlert on a MarketListVm for the InstrumentMarketDetail given at
 * construction, then returns Unit.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarketListAction implements Function0 {
    public final int kind;
    public final MarketListVm vm;
    /**
     * The instrument whose price alert is opened. It is passed through unchanged.
     */
    public final InstrumentMarketDetail detail;

    public MarketListAction(MarketListVm vm, InstrumentMarketDetail detail, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.detail = detail;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.vm.openPriceAlert(this.detail);
                return Unit.INSTANCE;
            default:
                this.vm.openPriceAlert(this.detail);
                return Unit.INSTANCE;
        }
    }
}
