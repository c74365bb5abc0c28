package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

// Supplies the tab titles, the navigator or the indicator helper of the screen, selected by kind
class AddressManagerTabProvider(private val host: AddressManagerAct, private val kind: Int) : Function0<Any> {
    /**
     * Kind 0 gives two titles, 1 a new navigator on the host, any other value the indicator
     * handler; callers cast.
     */
    override fun invoke(): Any = when (kind) {
        0 -> with(host) { listOf(stringsManager.getOnlineString(this, 2131954920),stringsManager.getOnlineString(this, 2131954921)) }
        1 -> with(host) { CommonNavigator(host) }
        else -> with(host) { ViewPagerIndicatorSyncHandler(mBinding.indicator) }
    }
}
