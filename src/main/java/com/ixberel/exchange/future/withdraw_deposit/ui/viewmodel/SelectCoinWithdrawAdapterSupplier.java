/*
 * Kotlin Function0 that builds one of three adapters from a SelectCoinViewByWithdrawModle, picked
 * by caseId. Case 0 gives a WithDrawCoinWithIndexAdapter over the indexed coin list, and case 1 a
 * WithDrawCoinAdapter over the coin details. Both of these also receive the view model's
 * StringsManager and MarketManager. Any other value gives a StringWithdrawCoinAdapter over the
 * recent coins.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.WithDrawCoinAdapter;
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.WithDrawCoinWithIndexAdapter;
import com.ixberel.exchange.widget.popwindows.adapter.StringWithdrawCoinAdapter;

import kotlin.jvm.functions.Function0;

public final class SelectCoinWithdrawAdapterSupplier implements Function0 {
    public final int caseId;
    public final SelectCoinViewByWithdrawModle model;

    public SelectCoinWithdrawAdapterSupplier(SelectCoinViewByWithdrawModle selectCoinViewByWithdrawModle, int caseId) {
        this.caseId = caseId;
        this.model = selectCoinViewByWithdrawModle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SelectCoinViewByWithdrawModle selectCoinViewByWithdrawModle = this.model;
        switch (this.caseId) {
            case 0:
                return new WithDrawCoinWithIndexAdapter(selectCoinViewByWithdrawModle.getIndexCoinList(), selectCoinViewByWithdrawModle.getStringsManager(), selectCoinViewByWithdrawModle.getMarketManager());
            case 1:
                return new WithDrawCoinAdapter(selectCoinViewByWithdrawModle.getCoinDetails(), selectCoinViewByWithdrawModle.getStringsManager(), selectCoinViewByWithdrawModle.getMarketManager());
            default:
                // Only this branch passes a fixed integer to its adapter's constructor, and the
                // recent coins list is read from the view model at the moment of the call.
                return new StringWithdrawCoinAdapter(2131559000, selectCoinViewByWithdrawModle.getRecentCoins());
        }
    }
}
