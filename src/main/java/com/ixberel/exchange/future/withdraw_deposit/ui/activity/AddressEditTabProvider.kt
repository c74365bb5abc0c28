package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler

// Supplies the tab titles or the indicator helper of the screen, selected by kind
class AddressEditTabProvider(private val host: AddressEditAct, private val kind: Int) : Function0<Any> {
    /**
     * Kind 0 returns a two-title list; any other value returns the indicator handler, so callers
     * cast.
     */
    override fun invoke(): Any = when (kind) {
        0 -> with(host) { listOf(stringsManager.getOnlineString(this, 2131954920),stringsManager.getOnlineString(this, 2131954921)) }
        else -> with(host) { ViewPagerIndicatorSyncHandler(mBinding.magicIndicator) }
    }
}
