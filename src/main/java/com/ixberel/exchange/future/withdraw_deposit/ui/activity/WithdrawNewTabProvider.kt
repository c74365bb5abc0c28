package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler

// Supplies the tab titles or the indicator helper of the screen, selected by kind
class WithdrawNewTabProvider(private val host: WithdrawNewAct, private val kind: Int) : Function0<Any> {
    /**
     * Kind 0 returns two titles; any other value wraps withdrawTabLayout in the indicator handler.
     */
    override fun invoke(): Any = when (kind) {
        0 -> with(host) { listOf(stringsManager.getOnlineString(this, 2131954942),stringsManager.getOnlineString(this, 2131955016)) }
        else -> with(host) { ViewPagerIndicatorSyncHandler(mBinding.indicator) }
    }
}
