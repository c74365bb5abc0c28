package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler

// Supplies the indicator helper or the tab titles, or closes the filter dialog, selected by kind
class AssetBillsTabProvider(private val host: AssetBillsAct, private val kind: Int) : Function0<Any> {
    /**
     * Kind 0 and 1 return objects; any other kind dismisses the filter dialog, if present, and
     * returns Unit.
     */
    override fun invoke(): Any = when (kind) {
        0 -> with(host) { ViewPagerIndicatorSyncHandler(mBinding.magicIndicator) }
        1 -> with(host) { listOf(stringsManager.getOnlineString(this, 2131951821),stringsManager.getOnlineString(this, 2131954539)) }
        else -> with(host) { filterFragment?.dismissAllowingStateLoss(); Unit }
    }
}
