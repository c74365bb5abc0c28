/*
 * Builds main activity pieces on demand: each invoke runs the branch picked by switchingId and
 * returns the fragment list, the page change callback, or Unit.
 */
package com.ixberel.exchange

import android.os.Bundle
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment

// switchingId 0 builds the tab fragments, 1 creates the page change callback,
// any other value forwards a trade fragment callback to the view model.
class MainActivityTabInitializer(
    val activity: MainActivity,
    val switchingId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (switchingId) {
            0 -> {
                val savedState = activity.savedState
                val homeMainFragment = HomeMainFragment()
                val marketMainFragment = MarketMainFragment()
                val perpetualFragment = com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment()
                val simpleName = perpetualFragment::class.simpleName
                // Bundle.getInt yields 0 for a missing key, so a trade fragment with no state
                // saved under its class simple name starts with tradeType 0.
                val perpTradeType = savedState.getInt(simpleName)
                val bundle = Bundle()
                bundle.putInt("tradeType", perpTradeType)
                perpetualFragment.setArguments(bundle)
                val spotFragment = SpotTradeFragment()
                val spotTradeType = savedState.getInt(spotFragment::class.simpleName)
                val bundle2 = Bundle()
                bundle2.putInt("tradeType", spotTradeType)
                spotFragment.arguments = bundle2


                val copyFragment = CopyMainFragment()
                val accountMainFragment = AssetTabMainFragment()
                // List order sets tab positions: home 0, market 1, perpetual 2, spot 3, copy 4,
                // assets 5. The event handler's casts of fragments at 2 and 3 depend on this
                // order.
                return listOf<BaseFragment>(
                    (homeMainFragment), (marketMainFragment),
                    (perpetualFragment), (spotFragment),
                    copyFragment,
                    accountMainFragment,
                )
            }

            1 -> {
                return activity.MainOnPageChangeCallback()
            }

            2 -> {
                // The perpetual fragment's fallback lands here, and the spot tip callback takes
                // the else branch, which does the same.
                activity.mainViewModel.onTradeCallback(true)
                return Unit
            }

            else -> {
                activity.mainViewModel.onTradeCallback(true)
                return Unit
            }
        }
    }
}
