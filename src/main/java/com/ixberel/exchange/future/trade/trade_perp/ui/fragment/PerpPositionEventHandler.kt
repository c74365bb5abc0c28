/*
 * Routes a callback to one fixed action on PerpPositionFragment, chosen by the selector passed
 * when the handler is built. Each selector expects one argument type and casts to it, but apart
 * from that cast the argument is never read. Order-changed, position-changed and reconnect events
 * all lead to delayRefresh. The other branches open the perpetual transfer screen, refresh
 * perpetual trade data, refresh the position list, or open the deposit coin picker.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.widget.LinearLayout
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.presentation.viewevents.PerpOrderChangedEvent
import com.ixberel.exchange.presentation.viewevents.PerpPositionChangedEvent
import com.ixberel.exchange.presentation.viewevents.WSReConnectEvent

class PerpPositionEventHandler(
    val fragment: PerpPositionFragment,
    val selector: Int
) : Function1<Any, Unit> {

    /**
     * A wrong argument type for the selector throws ClassCastException at the cast, before the
     * fragment action runs.
     */
    override fun invoke(p: Any) {
        with(fragment) {
            when (selector) {
                0 -> {
                    p as PerpOrderChangedEvent
                    delayRefresh()
                }

                1 -> {
                    p as LinearLayout
                    TransferMainAct.start(requireContext(), null, AssetArea.Perpetual)
                }
                2 -> {
                    p as PerpOrderChangedEvent
                    delayRefresh()
                }
                3 -> {
                    p as Long
                    // Unlike the event branches, this reloads perpetual trade data right away
                    // instead of going through delayRefresh.
                    userAccountDataStore.refreshTradeData(AssetArea.Perpetual, false)
                }
                4 -> {
                    p as PerpOrderChangedEvent
                    delayRefresh()
                }
                5 -> {
                    p as PerpPositionChangedEvent
                    delayRefresh()
                }
                6 -> {
                    p as WSReConnectEvent
                    delayRefresh()
                }
                7 -> {
                    p as Char
                    refreshPositionList()
                }
                else -> {
                    p as LinearLayout
                    if (accessControlHandler.checkDepositAccess(PerpPositionFragment::class.java)) {
                        ChooseCoinAct.start(requireContext(), "perp")
                    }
                }
            }
        }

    }
}
