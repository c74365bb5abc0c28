package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import androidx.lifecycle.Observer

/** Lazy initializer of AccountBalanceVm's observers: index 7 (the balance map) sums the totals, 0..6 re-render the texts. */
class AccountBalanceObserverProvider(private val viewModel: AccountBalanceVm, private val index: Int) : () -> Observer<Any?> {
    override fun invoke(): Observer<Any?> = AccountBalanceObserver(viewModel, if (index == 7) 0 else index + 1)
}
