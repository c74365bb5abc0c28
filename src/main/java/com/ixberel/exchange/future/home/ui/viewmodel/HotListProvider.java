/*
 * Lazily builds one of two objects from a `HotListVm`. Selector 0 yields the market list request
 * for the view model's current hot tab. Any other selector yields a `MarketListConnector` over the
 * view model's display list, strings manager and market manager. `hotType` is read each time
 * `invoke` runs, so a later call reflects the current tab.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import com.ixberel.exchange.common.ins.InstrumentKind;
import com.ixberel.exchange.future.home.ui.adapter.MarketListConnector;
import com.ixberel.exchange.netWork.shortNetWork.entity.HomeMarketListReq;

import kotlin.jvm.functions.Function0;

public final class HotListProvider implements Function0 {
    public final int selector;
    public final HotListVm viewModel;

    public HotListProvider(HotListVm viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        InstrumentKind.Companion instrumentKind;
        HotListVm hotListVm = this.viewModel;
        switch (this.selector) {
            case 0:
                // Mapping: 0 and any unlisted value give perpetual by turnover, 1 gives spot by
                // turnover, 2 gives spot by price change, and 3 gives spot_new by price change.
                // For example, `hotType` 7 falls through to the perpetual turnover request.
                int i = hotListVm.hotType;
                if (i == 0) {
                    instrumentKind = InstrumentKind.Companion;
                    return new HomeMarketListReq("perpetual", "turnover");
                } else if (i == 1) {
                    instrumentKind = InstrumentKind.Companion;
                    return new HomeMarketListReq("spot", "turnover");
                } else if (i == 2) {
                    instrumentKind = InstrumentKind.Companion;
                    return new HomeMarketListReq("spot", "priceChange");
                } else if (i != 3) {
                    instrumentKind = InstrumentKind.Companion;
                    return new HomeMarketListReq("perpetual", "turnover");
                } else {
                    instrumentKind = InstrumentKind.Companion;
                    return new HomeMarketListReq("spot_new", "priceChange");
                }
            default:
                return new MarketListConnector(hotListVm.displayList, hotListVm.stringsManager, hotListVm.marketManager);
        }
    }
}
