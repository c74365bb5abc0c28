/*
 * Kotlin Function0 that builds a value from a SelectCoinViewModle chosen by caseId. Case 0 gives a
 * CoinListAdapter over coinList and marketManager, case 1 a StringPopAdapter over traderHistory,
 * and case 2 a StringHotAdapter over hotCoins.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import com.ixberel.exchange.widget.popwindows.adapter.CoinListAdapter;
import com.ixberel.exchange.widget.popwindows.adapter.StringHotAdapter;
import com.ixberel.exchange.widget.popwindows.adapter.StringPopAdapter;

import kotlin.jvm.functions.Function0;

public final class SelectCoinAdapterSupplier implements Function0 {
    public final int caseId;
    public final SelectCoinViewModle model;

    public SelectCoinAdapterSupplier(SelectCoinViewModle selectCoinViewModle, int i) {
        this.caseId = i;
        this.model = selectCoinViewModle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        SelectCoinViewModle selectCoinViewModle = this.model;
        switch (i) {
            case 0:
                return new CoinListAdapter(selectCoinViewModle.coinList, selectCoinViewModle.marketManager);
            case 1:
                return new StringPopAdapter(selectCoinViewModle.traderHistory);
            case 2:
                return new StringHotAdapter(selectCoinViewModle.hotCoins);
            default:
                // Unlike the other cases, this returns an existing field rather than a new object,
                // so each call yields whatever marketData reference marketManager holds at that
                // moment.
                return selectCoinViewModle.marketManager.marketData;
        }
    }
}
