/*
 * Gives the transfer screen the parts its pager needs, chosen by kind. Kind 0 gives two localized
 * titles, kind 1 two new page fragments, and any other kind an indicator helper on the binding's
 * indicator.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.businessModules.assetModule.transfer.AssetTransferPageFragment
import com.ixberel.exchange.businessModules.assetModule.transfer.SubTransferPageFragment

// Supplies the tab titles, the page fragments or the indicator helper of the screen, selected by kind
class TransferMainTabProvider(private val host: TransferMainAct, private val kind: Int) : Function0<Any> {
    /**
     * Nothing is cached: each call builds new objects, and callers must cast the Any result to the
     * type their kind returns.
     */
    override fun invoke(): Any = when (kind) {
        0 -> with(host) { listOf(stringsManager.getOnlineString(this, 2131954833),stringsManager.getOnlineString(this, 2131954842)) }
        // The first page gets coinKey, assetAreaKey and the shared assetAreaTag. The second gets
        // only toUiKey and an empty string.
        1 -> with(host) { listOf<MyBaseFragment>(
                AssetTransferPageFragment.newInstance(coinKey, assetAreaKey, TransferMainAct.assetAreaTag),
                SubTransferPageFragment.newInstance(toUiKey, "")
            ) }
        else -> with(host) { ViewPagerIndicatorSyncHandler(binding.magicIndicator) }
    }
}
