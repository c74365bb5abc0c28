/*
 * Lazily builds a list connector from a `MarketSearchVm`, choosing the kind by selector. Both
 * kinds share the view model's strings manager and market manager.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import com.ixberel.exchange.future.home.ui.adapter.HotSearchConnector;
import com.ixberel.exchange.future.home.ui.adapter.SearchHistoryConnector;

import kotlin.jvm.functions.Function0;

public final class SearchConnectorProvider implements Function0 {
    public final int selector;
    public final MarketSearchVm viewModel;

    public SearchConnectorProvider(MarketSearchVm viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        MarketSearchVm marketSearchVm;
        switch (this.selector) {
            case 0:
                marketSearchVm = this.viewModel;
                // Selector 0 gives search history, backed by the view model's `viewDataBuffer`.
                return new SearchHistoryConnector(marketSearchVm.viewDataBuffer, marketSearchVm.stringsManager, marketSearchVm.marketManager);
            default:
                marketSearchVm = this.viewModel;
                // Any other selector, such as 1 or -1, gives hot searches backed by `hotList`.
                return new HotSearchConnector(marketSearchVm.hotList, marketSearchVm.stringsManager, marketSearchVm.marketManager);
        }
    }
}
