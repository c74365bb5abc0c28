/*
 * Builds one of two objects on demand from an EarnMainViewModel, picked by the kind fixed at
 * construction. Every invoke creates a fresh instance, so a caller that needs one shared adapter
 * must keep the first result itself.
 */
package com.ixberel.exchange.future.earn.viewmodel;

import app.chart.callbacks.ObserverDispatcher;

import com.ixberel.exchange.future.earn.adapter.EarnProductAdapter;

import kotlin.jvm.functions.Function0;

public final class EarnProductAdapterProvider implements Function0 {
    // 0 builds the product adapter, any other value builds the dispatcher
    public final int kind;
    public final EarnMainViewModel viewModel;

    public EarnProductAdapterProvider(EarnMainViewModel earnMainViewModel, int i) {
        this.kind = i;
        this.viewModel = earnMainViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EarnMainViewModel earnMainViewModel = this.viewModel;
                return new EarnProductAdapter(earnMainViewModel.productList, earnMainViewModel.stringsManager, earnMainViewModel.marketManager);
            default:
                // Passes the view model with the constant 12; EarnTermAdapterProvider uses 13 in
                // the same spot.
                return new ObserverDispatcher(this.viewModel, 12);
        }
    }
}
