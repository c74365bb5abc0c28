/*
 * Returns either an EarnTermAdapter wired to an EarnSubscriptionViewModel or an
 * ObserverDispatcher, chosen by the kind given at construction. Each invoke builds a new object,
 * so repeated calls share no adapter state.
 */
package com.ixberel.exchange.future.earn.viewmodel;

import app.chart.callbacks.ObserverDispatcher;

import androidx.compose.runtime.e;

import com.ixberel.exchange.future.earn.adapter.EarnTermAdapter;

import kotlin.jvm.functions.Function0;

public final class EarnTermAdapterProvider implements Function0 {
    // 0 builds the term adapter, any other value builds the dispatcher
    public final int kind;
    public final EarnSubscriptionViewModel viewModel;

    public EarnTermAdapterProvider(EarnSubscriptionViewModel earnSubscriptionViewModel, int i) {
        this.kind = i;
        this.viewModel = earnSubscriptionViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EarnSubscriptionViewModel earnSubscriptionViewModel = this.viewModel;
                // The adapter takes the view model's earnItems and stringsManager as they are at
                // the moment invoke runs.
                EarnTermAdapter earnTermAdapter = new EarnTermAdapter(earnSubscriptionViewModel.earnItems, earnSubscriptionViewModel.stringsManager);
                // The listener is set before the adapter is returned, so no caller ever receives
                // it without one; it wraps this view model with the constant 5.
                earnTermAdapter.listener = new e(earnSubscriptionViewModel, 5);
                return earnTermAdapter;
            default:
                // Same pattern as EarnProductAdapterProvider, with the constant 13 instead of 12.
                return new ObserverDispatcher(this.viewModel, 13);
        }
    }
}
