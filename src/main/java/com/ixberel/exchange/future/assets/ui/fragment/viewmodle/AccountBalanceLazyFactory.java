/*
 * Builds, on each invoke, a new AccountBalanceObserver bound to this factory's view model, turning
 * the factory kind into an observer kind through a fixed table. Kinds 0 to 6 map to 4, 3, 1, 5, 6,
 * 2 and 7, and any other kind maps to 0. Nothing is cached, so each call returns a fresh observer.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import kotlin.jvm.functions.Function0;

public final class AccountBalanceLazyFactory implements Function0 {
    public final int kind;
    public final AccountBalanceVm viewModel;

    public AccountBalanceLazyFactory(AccountBalanceVm accountBalanceVm, int kind) {
        this.kind = kind;
        this.viewModel = accountBalanceVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AccountBalanceVm accountBalanceVm = this.viewModel;
        // The mapping does not keep the kind number: for example factory kind 2 yields observer
        // kind 1, and kind 6 yields 7.
        switch (this.kind) {
            case 0:
                return new AccountBalanceObserver(accountBalanceVm, 4);
            case 1:
                return new AccountBalanceObserver(accountBalanceVm, 3);
            case 2:
                return new AccountBalanceObserver(accountBalanceVm, 1);
            case 3:
                return new AccountBalanceObserver(accountBalanceVm, 5);
            case 4:
                return new AccountBalanceObserver(accountBalanceVm, 6);
            case 5:
                return new AccountBalanceObserver(accountBalanceVm, 2);
            case 6:
                return new AccountBalanceObserver(accountBalanceVm, 7);
            default:
                return new AccountBalanceObserver(accountBalanceVm, 0);
        }
    }
}
